/*
 * Returns TTVfSdk's manager version when VfSwitch.a() is true and TTAdSdk's otherwise.
 */
package com.bytedance.novel.pangolin

import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.novel.proguard.VfSwitch
import com.bytedance.sdk.openadsdk.TTAdSdk

object SdkVersion {
    fun getSdkVersion(): String {
        val sdkVersion: String
        if (VfSwitch.a()) {
            sdkVersion = TTVfSdk.getVfManager().sdkVersion
        } else {
            sdkVersion = TTAdSdk.getAdManager().sdkVersion
        }
        return sdkVersion
    }
}
