/*
 * Fetches the red-packet popup state with a GET request to a fixed endpoint on a ThreadPlus
 * background task, then parses the JSON reply. Every path that finishes posts one callback to the
 * main thread through mainHandler. It posts onRequestSuccess with a RedPopupModel, or
 * onRequestFailed when there is no body, the body is not JSON, err_no is nonzero or data is
 * missing. Callers can therefore update UI directly inside the callback.
 */
package com.bytedance.pangrowthsdk.proguard

import android.os.Handler
import android.os.Looper
import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager
import org.json.JSONException
import org.json.JSONObject

object PopupTaskManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchRedPopup(callback: PopupRequestCallback) {
        ThreadPlus.submitRunnable{
            val url = LuckyCatToBConfigManager.getInstance().addCommonParams("https://rewards.example/luckycat/open/v1/task/redpack_popup", true)
            // An empty body counts as no response and reports onRequestFailed below.
            val result = LuckyCatToBConfigManager.getInstance().executeGet(20 * 1024, url)?.takeIf { it.isNotEmpty() }
            if (result != null) {
                val json = try {
                    JSONObject(result)
                } catch (e: JSONException) {
                    // A body that is not JSON ends like no response.
                    mainHandler.post { callback.onRequestFailed() }
                    return@submitRunnable
                }
                // optInt turns a missing err_no into 0, which counts as success. For example,
                // {"data":{"is_pop":true}} yields RedPopupModel(true, 0).
                val status = json.optInt("err_no")
                if (status == 0) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        // A missing is_pop reads as false.
                        val isPop = data.optBoolean("is_pop")
                        val pop = data.optJSONObject("pop")
                        if (pop != null) {
                            val amount = pop.optInt("amount")
                            mainHandler.post {
                                callback.onRequestSuccess(RedPopupModel(isPop, amount))
                            }
                        } else {
                            // Without a pop object the amount reads as 0, and is_pop still decides.
                            mainHandler.post { callback.onRequestSuccess(RedPopupModel(isPop, 0)) }
                        }
                    } else {
                        mainHandler.post { callback.onRequestFailed() }
                    }
                } else {
                    mainHandler.post {
                        callback.onRequestFailed()
                    }
                }
                // Returning here keeps the success and error branches from falling through to the
                // final onRequestFailed.
                return@submitRunnable
            }
            mainHandler.post {
                callback.onRequestFailed()
            }
        }
    }

}
