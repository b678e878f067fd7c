/*
 * Wraps another IAccountService and forwards each login to it. Logins tagged as coming from the
 * red packet flow get a replacement callback, which updates the SDK account and then asks
 * RedManager to show the reward.
 */
package com.bytedance.pangrowthsdk.proguard

import android.content.Context
import com.bytedance.pangrowthsdk.PangrowthSDK
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IAccountService
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount
import java.lang.ref.WeakReference

internal class AccountServiceWrapper(private val realAccountService: IAccountService) : IAccountService {

    override fun login(context: Context, params: Map<String, String>?, callback: IRedLoginCallback?) {
        var wrappedCallback = callback
        // When the tag matches, the caller's callback is replaced rather than chained, so it hears
        // neither success nor failure. A null params map keeps the caller's callback.
        if (params?.get("enter_from") == "pangle_red_packet") {
            val weakReference = WeakReference(context)
            wrappedCallback = object : IRedLoginCallback {
                override fun onSuccess(account: PangrowthAccount?) {
                    PangrowthSDK.updateAccount(account)
                    weakReference.get()?.let { RedManager.receiveRewardAndShow(it) }
                }

                override fun onFailed() {
                }
            }
        }
        realAccountService.login(context, params,wrappedCallback)
    }

}
