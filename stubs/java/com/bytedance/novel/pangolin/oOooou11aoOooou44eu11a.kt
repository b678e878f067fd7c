// Stand-in for the novel SDK's entry point (obfuscated names as the app calls them): it keeps what
// init gives it and hands out a plain novel page.
package com.bytedance.novel.pangolin

import android.app.Application
import androidx.fragment.app.Fragment
import com.panglib.contentad.poly.PolyAdSDKManager

class oOooou11aoOooou44eu11a private constructor() {
    private var init: oOoOu15eoOoOue53u15e? = null
    private var application: Application? = null
    private var adManager: PolyAdSDKManager? = null

    companion object {
        @JvmField
        val 肌緭 = oOooou11aoOooou44eu11a()
    }

    fun 刻槒唱镧詴(): Fragment = NovelPageFragment()

    fun 肌緭(init: oOoOu15eoOoOue53u15e, application: Application) {
        this.init = init
        this.application = application
    }

    fun 灞酞輀攼嵞漁綬迹(adManager: PolyAdSDKManager) {
        this.adManager = adManager
    }
}
