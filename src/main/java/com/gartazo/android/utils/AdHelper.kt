/*
 * Wraps one ad library, obtained through Libs.obtain, to preload and launch rewarded videos,
 * template feed ads and interstitials, and turns their callbacks into server reports sent through
 * DictionaryApi. Each show callback calls reportEvent with a type label and the ad id, and each
 * click callback calls reportClickAdEvent with the same label. Both reporters read the OAID cached
 * on IdiomApp. When it is empty, they first fetch it with OAIDHelper and cache it. Launch methods
 * start a new preload for the same position after a show or close, so the next ad can load ahead
 * of time.
 */
package com.gartazo.android.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.gartazo.android.IdiomApp
import com.gartazo.android.api.DictionaryApi
import com.sant.libs.Libs
import com.zenronix.commonlib.OAIDHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AdHelper {
    //上报事件
    fun reportEvent(context: Context, act: String, content: String?) {
        // An empty or null value here means no OAID has been cached yet, which sends the call into
        // the OAIDHelper branch.
        val oaid = IdiomApp.instance.getOAID()
        if (TextUtils.isEmpty(oaid)) {
            // Here the report waits until OAIDHelper delivers an id. If onIdsAvalid is never
            // called, this event is not sent.
            OAIDHelper(object : OAIDHelper.AppIdsUpdater {
                override fun onIdsAvalid(oaid: String) {
                    MainScope().launch {
                        // Caching the id before sending means later reports take the else branch
                        // and skip another lookup.
                        IdiomApp.instance.setOAID(oaid)
                        try {
                            DictionaryApi.create().reportEvent(oaid, act, content)
                        } catch (e: Exception) {
                            // Report failures are only printed, so callers never see an error from
                            // reporting.
                            e.printStackTrace()
                        }
                    }
                }
            }).getDeviceIds(context)
            return
        } else {
            MainScope().launch {
                try {
                    DictionaryApi.create().reportEvent(oaid, act, content)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
    }

    fun preloadInspireVideo(activity: Activity, mbVideoPosId: String = AdConfig.posRewardVideo) {
        Libs.obtain(activity).preloadMobrainInspireVideo(
            activity,
            mbVideoPosId
        )
    }

    fun loadTemplateAdvert(
        view: ViewGroup, adShow0: ((View) -> Unit)? = null,
        adLoad: (() -> Unit)? = null
    ) {
        // Always uses the posLImgRText position and reports both clicks and events under
        // "image_text_flow". adShow0 and adLoad are passed through unchanged.
        Libs.obtain(view.context)
            .loadMobrainTemplateAdvert(view,
                AdConfig.posLImgRText, adShow0, null,
                {
                    AdHelper.reportClickAdEvent(view.context, "image_text_flow")
                },
                { _: Int, _: String?, adId: String? ->
                    AdHelper.reportEvent(view.context, "image_text_flow", adId)
                }, adLoad
            )
    }

    fun preloadTemplateAd(
        context: Context,
        key: String = AdConfig.posBigImg,
        adLoad: (() -> Unit)? = null,
        adError: ((Throwable) -> Unit)? = null
    ) {
        Libs.obtain(context).preloadMobrainTemplateAd(context, key,
            context.resources.displayMetrics.widthPixels, adLoad, adError)
    }

    /**
     * 调取模板广告
     */
    fun launchTemplateAd(
        view: ViewGroup,
        key: String = AdConfig.posBigImg,
        adShow0: ((View) -> Unit)? = null,
        adLoad: (() -> Unit)? = null
    ) {
        //调取模板广告
        Libs.obtain(view.context)
            .launchMobrainTemplateAd(
                view, key, adShow0,
                {
                    // The same key is preloaded here and again in the event lambda below, so
                    // another ad for this position is requested after each launch.
                    preloadTemplateAd(view.context, key)
                }, {
                    // The label depends only on the key. posLImgRText maps to "image_text_flow",
                    // and every other key, including the default posBigImg, maps to "image_flow".
                    AdHelper.reportClickAdEvent(
                        view.context,
                        if (AdConfig.posLImgRText == key) "image_text_flow" else "image_flow"
                    )
                },
                { _: Int, _: String?, adId: String? ->
                    AdHelper.reportEvent(
                        view.context,
                        if (AdConfig.posLImgRText == key) "image_text_flow" else "image_flow",
                        adId
                    )
                    preloadTemplateAd(view.context, key)
                }, adLoad
            )
    }

    /**
     * @param adClose 首个参数表示广告是否成功调起
     */
    fun launchInspireVideo(
        activity: Activity,
        mbVideoPosId: String = AdConfig.posRewardVideo,
        adShow: ((adId: String) -> Unit)? = null,
        adClose: ((adShow: Boolean, adId: String) -> Unit)?,
    ): Boolean {
        // The callbacks capture this value. It stays "" if a close or failure happens before the
        // event lambda assigns it.
        var adId = ""
        val launchMobrainInspireVideo =
            Libs.obtain(activity).launchMobrainInspireVideo(
                activity, mbVideoPosId,
                false,
                false,
                { _: Int, _: String?, shownAdId: String? ->
                    adId = shownAdId + ""
                    // reportEvent receives the raw nullable id, while adId uses string
                    // concatenation, so a null shownAdId becomes the text "null" in adShow and
                    // adClose.
                    reportEvent(activity, "urge_video", shownAdId)
                    adShow?.invoke(adId)
                },
                {
                    AdHelper.reportClickAdEvent(activity, "urge_video")
                }
            ) { _: Boolean, _: Boolean ->
                preloadInspireVideo(activity = activity, mbVideoPosId = mbVideoPosId)
                // The close path always passes true, together with whatever id the event lambda
                // last stored.
                adClose?.invoke(true, adId)
            }

        // A false result means the library did not launch a video. The position is preloaded again
        // and adClose is told false, usually with adId still "".
        if (!launchMobrainInspireVideo) {
            preloadInspireVideo(activity = activity, mbVideoPosId = mbVideoPosId)
            adClose?.invoke(false, adId)
        }
        // Callers get the library's launch result directly, so they can tell success from failure
        // without waiting for adClose.
        return launchMobrainInspireVideo
    }

    fun showInterstitialAd(activity: Activity, bottom: ((adId: String) -> Unit)? = null,
                           adClose: (() -> Unit)? = null,){
        // Interstitials always use the fixed posHalfInsertScreen position, the same one that
        // preloadInterstitialAd fills.
        Libs.obtain(activity).launchInterstitialAd(activity, AdConfig.posHalfInsertScreen,
            { _: Int, _: String?, adId: String? ->
                //广告上报
                reportEvent(activity, "interstitial", adId)
            }, {
                //点击上报
                reportClickAdEvent(activity, "interstitial")
            },  { _: Boolean, _: Boolean ->
                adClose?.invoke()
                // This closing callback calls adClose, then preloads the next interstitial for the
                // same position.
                preloadInterstitialAd(activity)
            })
    }

    //点击上报
    fun reportClickAdEvent(context: Context, type: String) {
        // The lookup, caching and error handling here match reportEvent, but the call sends only
        // the type and no ad id.
        val oaid = IdiomApp.instance.getOAID()
        if (TextUtils.isEmpty(oaid)) {
            OAIDHelper(object : OAIDHelper.AppIdsUpdater {
                override fun onIdsAvalid(oaid: String) {
                    MainScope().launch {
                        IdiomApp.instance.setOAID(oaid)
                        try {
                            // Click reports follow the same OAID flow as reportEvent.
                            DictionaryApi.create().reportClickAdEvent(oaid, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }).getDeviceIds(context)
            return
        } else {
            MainScope().launch {
                try {
                    DictionaryApi.create().reportClickAdEvent(oaid, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
    }

    fun preloadInterstitialAd(
        activity: Activity,
        adLoad: (() -> Unit)? = null,
        adError: ((throwable: Throwable) -> Unit)? = null
    ) {
        // The request width is the full screen width in pixels, and null is passed in the slot
        // between adLoad and adError.
        Libs.obtain(activity).preloadInterstitialAd(
            activity,
            AdConfig.posHalfInsertScreen,
            activity.resources.displayMetrics.widthPixels,
            adLoad,
            null,
            adError
        )
    }
}
