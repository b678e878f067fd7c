// Stand-in for the novel SDK's entry point (obfuscated names as the app calls them): it hands out a
// plain novel page; init and the ad manager need nothing here.
package com.bytedance.novel.pangolin

import android.app.Application
import androidx.fragment.app.Fragment
import com.panglib.contentad.poly.PolyAdSDKManager

class oOooou11aoOooou44eu11a private constructor() {
    companion object {
        @JvmField
        val 肌緭 = oOooou11aoOooou44eu11a()
    }

    fun 刻槒唱镧詴(): Fragment = NovelPageFragment()

    fun 肌緭(init: oOoOu15eoOoOue53u15e, application: Application) {
    }

    fun 灞酞輀攼嵞漁綬迹(adManager: PolyAdSDKManager) {
    }
}
