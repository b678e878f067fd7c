package com.bytedance.pangrowthsdk.proguard

import android.os.Handler
import android.os.Looper
import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager
import org.json.JSONObject

object PopupTaskManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchRedPopup(callback: PopupRequestCallback) {
        // The fetch runs off the main thread, and results and errors are delivered on the main
        // looper.
        ThreadPlus.submitRunnable{
            val url = LuckyCatToBConfigManager.getInstance().addCommonParams("https://rewards.example/luckycat/open/v1/task/redpack_popup", true)
            // An empty body counts as no response and reports onError below.
            val result = LuckyCatToBConfigManager.getInstance().executeGet(20 * 1024, url)?.takeIf { it.isNotEmpty() }
            if (result != null) {
                val json = JSONObject(result)
                // A missing err_no reads as 0 and is treated as success.
                val status = json.optInt("err_no")
                if (status == 0) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        // A missing "is_pop" reads as false and a missing "amount" as 0, not the
                        // model's no-arg defaults.
                        val isPop = data.optBoolean("is_pop")
                        val pop = data.optJSONObject("pop")
                        if (pop != null) {
                            val amount = pop.optInt("amount")
                            mainHandler.post {
                                callback.onResult(RedPopupModel(isPop, amount))
                            }
                        }
                    }
                } else {
                    mainHandler.post {
                        callback.onError()
                    }
                }
                return@submitRunnable
            }
            mainHandler.post {
                callback.onError()
            }
        }
    }

}
