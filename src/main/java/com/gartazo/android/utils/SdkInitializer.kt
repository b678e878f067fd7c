/*
 * Starts the third-party SDKs only after the user's consent flag in the permission_lib preferences
 * is true. The device ID lookup runs in every process and passes its result to IdiomApp. The
 * content ad, novel ad, ad library, push and analytics SDKs start only in the main process, in a
 * fixed order.
 */
package com.gartazo.android.utils

import android.app.Application
import android.content.Context

import com.gartazo.android.IdiomApp
import com.gartazo.android.content.novel.NovelAdInitializer
import com.panglib.contentad.ContentAdSdk
import com.sant.libs.Libs
import com.sant.libs.sdk.SdkMobrainAdPar
import com.umeng.commonsdk.UMConfigure
import com.zenronix.commonlib.DeviceUtil
import com.zenronix.commonlib.OAIDHelper
import com.zenronix.commonlib.ProcessUtils
import com.zenronix.pushlib.PushLib

fun initIfAgreed(application: Application) {
    val isAgree = application.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
        .getBoolean("permission_agree", false)
    if (isAgree) {
        initAll(application)
    }
}

private fun initAll(application: Application) {
    // The main process is the one whose process name equals the package name.
    val isMainProcess = ProcessUtils.getProcessName() == application.packageName
    // The OAID is delivered through the callback and stored on IdiomApp rather than returned from
    // this call.
    OAIDHelper(object : OAIDHelper.AppIdsUpdater {
        override fun onIdsAvalid(oaid: String) {
            IdiomApp.instance.setOAID(oaid)
        }
    }).getDeviceIds(application)

    // The SDKs below are only set up in the main process
    if (!isMainProcess) {
        return
    }
    ContentAdSdk.init(application)
    NovelAdInitializer.instance.init(application)
    val pars = SdkMobrainAdPar(
        AdConfig.ttKey,
        AdConfig.ttName
    )

    // Debug is set on the Libs instance before initSdks runs with the ad key and name from
    // AdConfig.
    Libs.obtain(application).setDebug(false)
    Libs.obtain(application).initSdks(pars)

    PushLib.init(application, "DB060", DeviceUtil.getAid(application))


    UMConfigure.setLogEnabled(false)
    // preInit runs before init, and both pass null for the app key and channel.
    UMConfigure.preInit(application, null, null)
    UMConfigure.init(application, null, null, UMConfigure.DEVICE_TYPE_PHONE, "")
}
