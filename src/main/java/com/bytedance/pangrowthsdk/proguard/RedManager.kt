/*
 * Runs the new-user red packet flow as one shared object. An explicit startRedDialog or an
 * auto-show at init asks PopupTaskManager whether a popup may appear, and RedDialog is shown when
 * allowed. On its OK click the user is logged in if needed, then the reward task is posted and its
 * result shown. Whether to try at all is a shared-preferences flag, cleared once the popup is
 * shown or refused, so later launches skip it. The current activity, the caller callback and the
 * pending flag are fields shared by every step.
 */
package com.bytedance.pangrowthsdk.proguard

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.common.utility.Logger
import com.bytedance.pangrowthsdk.PangrowthManager
import com.bytedance.pangrowthsdk.PangrowthSDK
import com.bytedance.pangrowthsdk.config.RedConfig.IRedDialogCallback
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager
import org.json.JSONObject
import java.lang.ref.WeakReference

internal object RedManager : RedDialog.DialogListener {

    private val LOG_TAG = "RedManager"
    private var shouldTryShowRed = true //之前成功弹出红包弹窗的话，本次不需要

    private var isPopupPending = false //请求弹窗中
    private var currentActivity: WeakReference<Activity>? = null //当前页面
    /**
     * Set only by startRedDialog; the auto-show path keeps whatever an earlier call stored, or
     * null.
     */
    private var dialogCallback: IRedDialogCallback? = null

    /**
     * Replaces any earlier activity and callback, then relies on the in-memory shouldTryShowRed
     * without rereading preferences.
     */
    fun startRedDialog(activity: Activity, callback: IRedDialogCallback) {
        dialogCallback = callback
        currentActivity = WeakReference(activity)
        requestPopupIfAllowed()
    }

    /**
     * The reward dialog needs an Activity, so any other context only logs an error.
     */
    fun receiveRewardAndShow(context: Context) {
        if (context is Activity) {
            // Reported with the "coin" path, unlike the OK-click flow, which reports "app".
            showRewardSuccessDialog(context, false)
        } else {
            Log.e(LOG_TAG, "receiveRedPacketAndShowDialog not activity context?")
        }
    }

    fun autoShowIfEnabled(context: Context) {
        // Reloads the flag on each call; a missing key gives true, so a fresh install tries to
        // show.
        val sp = LuckyCatToBConfigManager.getInstance().getAppContext().getSharedPreferences("pangrowth_reward", Context.MODE_PRIVATE)
        shouldTryShowRed = true
        if (sp != null) {
            shouldTryShowRed = sp.getBoolean("should_try_show_red", true)
        }
        val pangrowthConfig = PangrowthManager.getInstance().getPangrowthConfig()
        if (pangrowthConfig != null) {
            val redConfig = pangrowthConfig.getRedConfig()
            if (redConfig != null) {
                val redPacketConfig = redConfig.getRedPacketConfig()
                // Only an explicit autoShowRedPacket false stops here; a missing config at any
                // level still proceeds.
                if (redPacketConfig != null && !redPacketConfig.autoShowRedPacket()) {
                    return
                }
            }
        }
        // The activity check comes after the config check, so a disabled auto-show never logs this
        // error.
        if (context !is Activity) {
            Logger.e(LOG_TAG, "如果您希望自动弹出新人红包，初始化时传入的context必须为activity context")
        } else {
            currentActivity = WeakReference(context)
            requestPopupIfAllowed()
        }
    }

    private fun requestPopupIfAllowed() {
        if (!shouldTryShowRed) { //不再弹弹窗
            dialogCallback?.notShow(IRedDialogCallback.Reason.SHOWN_BEFORE)
            Logger.d(LOG_TAG, "red packet shown before, not show this time")
            return
        }
        // A fetch already in flight absorbs repeat calls silently, without telling the callback.
        if (isPopupPending) {
            return
        }
        isPopupPending = true
        PopupTaskManager.fetchRedPopup(object : PopupRequestCallback {
            override fun onRequestSuccess(model: RedPopupModel) {
                Logger.d(LOG_TAG, "requestPopup success, $model")
                showPopupDialog(model)
            }

            override fun onRequestFailed() {
                Logger.d(LOG_TAG, "requestPopup fail, use default config")
                // A failed fetch falls back to a default-constructed model, whose pop value
                // decides whether anything shows.
                showPopupDialog(RedPopupModel())
            }
        })
    }

    private fun showPopupDialog(popupModel: RedPopupModel) {
        if (!popupModel.pop) { //不能弹弹窗
            // The refusal is persisted as well, so later requests report SHOWN_BEFORE instead of
            // fetching again.
            clearShouldTryShow()
            isPopupPending = false
            dialogCallback?.notShow(IRedDialogCallback.Reason.DONE_BEFORE)
            return
        }
        // A collected activity ends silently. A finishing or destroyed one is reported as
        // NO_ACTIVITY. Either way the request is over, so a later one may be made.
        if (currentActivity?.get() == null) {
            isPopupPending = false
            return
        } else if (currentActivity?.get()?.isFinishing == true || currentActivity?.get()?.isDestroyed == true) {
            isPopupPending = false
            dialogCallback?.notShow(IRedDialogCallback.Reason.NO_ACTIVITY)
            return
        }
        val dialog = RedDialog(currentActivity?.get()!!)
        // The model amount is multiplied by 100, so an amount of 5 reaches the dialog as 500. This
        // object receives the dialog's clicks.
        dialog.setAmountAndListener(popupModel.amount * 100, this)
        dialog.show()
        // Cleared right after show, so the popup appears at most once even if the user closes it
        // without claiming.
        clearShouldTryShow()
        dialogCallback?.onShow()
        //新人任务弹窗展示时上报，分路径
        val eventParams = JSONObject()
        eventParams.put("path", "app")
        RedPackageSDK.onEventV3("new_user_task_show", eventParams)
    }

    /**
     * isAppPath only selects the reported path: true gives "app", false gives "coin".
     */
    private fun showRewardSuccessDialog(activity: Activity, isAppPath: Boolean) {
        // Held weakly because the reward task answers later; a collected, finishing or destroyed
        // activity means nothing is shown.
        val weakReference = WeakReference(activity)
        RewardTaskManager.postRewardTask(object : RewardCallback {
            override fun onRewardSuccess(doneModel: RedDoneModel) {
                weakReference.get()?.let {
                    if (it.isFinishing || it.isDestroyed) {
                        return
                    }
                    val dialog = RewardSuccessDialog(it)
                    dialog.showReward(doneModel)
                    //发奖结果弹窗展示时上报，分路径
                    val eventParams = JSONObject()
                    eventParams.put("path", if (isAppPath) "app" else "coin")
                    // rewardNo 0 maps to is_success 1 and any other value to 0, so rewardNo 3
                    // reports 0.
                    eventParams.put("is_success", if (doneModel.rewardNo == 0) 1 else 0)
                    RedPackageSDK.onEventV3("new_user_task_success_show", eventParams)
                }
            }

            override fun onDismissed() {
            }
        })
    }

    private fun clearShouldTryShow() {
        shouldTryShowRed = false
        // The in-memory flag changes first, so this process stops trying at once, while apply()
        // writes the preference in the background.
        LuckyCatToBConfigManager.getInstance().getAppContext().getSharedPreferences("pangrowth_reward", Context.MODE_PRIVATE)?.edit()?.apply {
            putBoolean("should_try_show_red", false)
            apply()
        }
    }

    override fun onOkClick() {
        dialogCallback?.onOkClick()
        //新人任务弹窗点击时上报，分路径
        val eventParams = JSONObject()
        eventParams.put("path", "app")
        RedPackageSDK.onEventV3("new_user_task_click", eventParams)
        // Logged-in users go straight to the reward. Others log in first and get the reward only
        // on login success; a failed login ends the flow with nothing shown.
        if (LuckyCatToBConfigManager.getInstance().isLogin) {
            currentActivity?.get()?.let { showRewardSuccessDialog(it, true) }
        } else {
            currentActivity?.get()?.let {
                RedPackageSDK.login(
                    it, HashMap(), object : IRedLoginCallback {
                        override fun onSuccess(account: PangrowthAccount?) {
                            PangrowthSDK.updateAccount(account)
                            // The activity is read again after login, so one stored later by
                            // startRedDialog or auto-show gets the reward instead.
                            currentActivity?.get()?.let { activity -> showRewardSuccessDialog(activity, true) }
                        }

                        override fun onFailed() {
                        }
                    }
                )
            }
        }
    }

    /**
     * Close and dismiss are only forwarded to the caller's callback; no state is reset here.
     */
    override fun onCloseClick() {
        dialogCallback?.onCloseClick()
    }

    override fun onDismiss() {
        dialogCallback?.onDismiss()
    }
}
