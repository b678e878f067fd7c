/*
 * Keeps one shared initializer for the imported SDK. init fills its configuration builder with the
 * app name and fixed values, then hands the built config and the Application to the SDK's entry
 * object. It also passes that object a new PolyAdSDKManager. getNovelFragment returns a Fragment
 * from the same entry object.
 */
package com.gartazo.android.content.novel

import android.app.Application

import androidx.fragment.app.Fragment

import com.bytedance.novel.pangolin.oOoOu15eoOoOue53u15e
import com.bytedance.novel.pangolin.oOooou11aoOooou44eu11a
import com.panglib.contentad.R
import com.panglib.contentad.poly.PolyAdSDKManager

class NovelAdInitializer {
    companion object {
        val instance = NovelAdInitializer()
    }

    fun getNovelFragment(): Fragment {
        return oOooou11aoOooou44eu11a.肌緭.刻槒唱镧詴()
    }

    fun init(application: Application){
        // Every setting except the app name is a literal, so changing any of them means editing
        // these calls.
        val configBuilder = com.bytedance.novel.pangolin.oOooOu119oOooOu1051u119.oOooou11aoOooou44eu11a()
        configBuilder.肌緭(application.getString(R.string.app_name))
        configBuilder.葋申湋骶映鍮秄憁鎓羭("1.0.0")
        configBuilder.刻槒唱镧詴(100)
        configBuilder.灞酞輀攼嵞漁綬迹("")
        configBuilder.垡玖(false)
        configBuilder.旞莍癡(false)
        configBuilder.祴嚚橺谋肬鬧舘("SDK_Setting.json")
        configBuilder.镐藻("n")
        configBuilder.睳堋弗粥辊惶(1)
        val config = configBuilder.鞈鵚主瀭孩濣痠閕讠陲檓敐()
        oOooou11aoOooou44eu11a.肌緭.肌緭(
            oOoOu15eoOoOue53u15e(config),application)
        oOooou11aoOooou44eu11a.肌緭.灞酞輀攼嵞漁綬迹(
            PolyAdSDKManager())
    }
}
