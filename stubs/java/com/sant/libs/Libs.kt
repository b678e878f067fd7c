// Stand-in for the ad/limits SDK: limit masks come from the System property "sant.limits"
// ("key1=false,key2=true", read at each sync; a missing key or property means allowed), and every
// ad "shows" at once, its callbacks posted to the main thread.
package com.sant.libs

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sant.libs.sdk.SdkMobrainAdPar

class Libs private constructor() {
    @Volatile
    private var masks: Map<String, Boolean> = emptyMap()
    private var shown = 0

    // looked up at each post, so a test runner's fresh main looper is used
    private val main: Handler
        get() = Handler(Looper.getMainLooper())

    companion object {
        @Volatile
        private var instance: Libs? = null

        @JvmStatic
        fun obtain(context: Context): Libs =
            instance ?: synchronized(this) { instance ?: Libs().also { instance = it } }
    }

    fun setDebug(debug: Boolean) {
    }

    fun initSdks(par: SdkMobrainAdPar) {
    }

    fun isLimitsAllow(group: String?, key: String): Boolean = masks[key] ?: true

    fun doSyncLimitsWithParam(oaid: String?, group: String?, productId: String, onDone: () -> Unit) {
        val loaded = mutableMapOf<String, Boolean>()
        System.getProperty("sant.limits")?.split(',')?.forEach { pair ->
            val kv = pair.split('=', limit = 2)
            if (kv.size == 2 && kv[0].isNotBlank()) loaded[kv[0].trim()] = kv[1].trim().toBoolean()
        }
        masks = loaded
        main.post { onDone() }
    }

    private fun nextAdId(posId: String): String = synchronized(this) { "$posId-${++shown}" }

    fun preloadMobrainInspireVideo(activity: Activity, posId: String) {
    }

    fun launchMobrainInspireVideo(
        activity: Activity, posId: String, opt1: Boolean, opt2: Boolean,
        onShow: (Int, String?, String?) -> Unit,
        onClick: () -> Unit,
        onClose: (Boolean, Boolean) -> Unit
    ): Boolean {
        if (activity.isFinishing) return false
        val adId = nextAdId(posId)
        main.post {
            onShow(0, "stand-in", adId)
            // closed after a full view: reward granted
            onClose(true, true)
        }
        return true
    }

    fun launchInterstitialAd(
        activity: Activity, posId: String,
        onShow: (Int, String?, String?) -> Unit,
        onClick: () -> Unit,
        onClose: (Boolean, Boolean) -> Unit
    ) {
        val adId = nextAdId(posId)
        main.post {
            onShow(0, "stand-in", adId)
            onClose(true, true)
        }
    }

    fun preloadInterstitialAd(
        activity: Activity, posId: String, widthPx: Int,
        onLoad: (() -> Unit)?, onCached: (() -> Unit)?, onError: ((Throwable) -> Unit)?
    ) {
        main.post {
            onLoad?.invoke()
            onCached?.invoke()
        }
    }

    fun preloadMobrainTemplateAd(
        context: Context, posId: String, widthPx: Int,
        onLoad: (() -> Unit)?, onError: ((Throwable) -> Unit)?
    ) {
        if (onLoad != null) main.post { onLoad() }
    }

    fun loadMobrainTemplateAdvert(
        view: ViewGroup, posId: String,
        onShow0: ((View) -> Unit)?, onClose: (() -> Unit)?,
        onClick: () -> Unit,
        onShow: (Int, String?, String?) -> Unit,
        onLoad: (() -> Unit)?
    ) = showTemplate(view, posId, onShow0, onClick, onShow, onLoad)

    fun launchMobrainTemplateAd(
        view: ViewGroup, posId: String,
        onShow0: ((View) -> Unit)?, onClose: (() -> Unit)?,
        onClick: () -> Unit,
        onShow: (Int, String?, String?) -> Unit,
        onLoad: (() -> Unit)?
    ) = showTemplate(view, posId, onShow0, onClick, onShow, onLoad)

    // A template ad stays in its container (no close); tapping the placeholder counts as a click.
    private fun showTemplate(
        container: ViewGroup, posId: String,
        onShow0: ((View) -> Unit)?, onClick: () -> Unit,
        onShow: (Int, String?, String?) -> Unit, onLoad: (() -> Unit)?
    ) {
        val adId = nextAdId(posId)
        main.post {
            onLoad?.invoke()
            val ad = TextView(container.context).apply {
                text = "广告"
                gravity = Gravity.CENTER
                setPadding(16, 16, 16, 16)
                setOnClickListener { onClick() }
            }
            container.removeAllViews()
            container.addView(ad, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            onShow0?.invoke(ad)
            onShow(0, "stand-in", adId)
        }
    }
}
