package com.bytedance.pangrowthsdk.proguard

import android.os.Handler
import android.os.Looper
import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager
import org.json.JSONException
import org.json.JSONObject

object RewardTaskManager {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postRewardTask(callback: RewardCallback) {
        // The request runs on a ThreadPlus worker, and every callback is posted to the main
        // looper.
        ThreadPlus.submitRunnable{
            val url = LuckyCatToBConfigManager.getInstance().addCommonParams("https://rewards.example/luckycat/open/v1/task/done/redpack_popup", true)
            // An empty body is treated like no response and ends in onDismissed.
            val result = LuckyCatToBConfigManager.getInstance().executePost(20 * 1024, url, JSONObject()) ?.takeIf { it.isNotEmpty() }
            if (result != null) {
                val json = try {
                    JSONObject(result)
                } catch (e: JSONException) {
                    // A body that is not JSON ends like no response.
                    mainHandler.post { callback.onDismissed() }
                    return@submitRunnable
                }
                // A missing err_no reads as 0 and counts as success. Any other value reports
                // onDismissed.
                val status = json.optInt("err_no")
                if (status == 0) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        val rewardNo = data.optInt("reward_no")
                        val msg = data.optString("reward_tips")
                        val type = data.optString("reward_type")
                        val amount = data.optInt("reward_amount")
                        val isAd = data.optBoolean("is_ad")
                        val ad = data.optJSONObject("ad")
                        // Without an "ad" object the ad amount is 100, but an "ad" object lacking
                        // "amount" yields 0 through optInt.
                        val adAmount = ad?.optInt("amount") ?: 100
                        mainHandler.post { callback.onRewardSuccess(RedDoneModel(rewardNo, msg, RewardType.GOLD, amount, isAd, adAmount)) }
                    } else {
                        mainHandler.post { callback.onDismissed() }
                    }
                } else {
                    mainHandler.post { callback.onDismissed() }
                }
                return@submitRunnable
            }
            mainHandler.post { callback.onDismissed() }
        }
    }

}
