package com.bytedance.novel.pangolin

import com.bykv.vk.openvk.TTVfManager
import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.novel.proguard.VfSwitch
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object SdkVersion {
    fun getSdkVersion(): String {
        val sdkVersion: String
        // VfSwitch.a() decides whether the version string comes from the TTVfSdk manager or the
        // TTAdSdk manager.
        if (VfSwitch.a()) {
            val vfManager: TTVfManager = TTVfSdk.getVfManager()
            sdkVersion = vfManager.sdkVersion
        } else {
            val adManager: TTAdManager = TTAdSdk.getAdManager()
            sdkVersion = adManager.sdkVersion
        }
        return sdkVersion
    }
}
