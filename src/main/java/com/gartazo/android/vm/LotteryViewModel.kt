/*
 * Requests a lottery draw through DictionaryApi and hands the returned progress value to the
 * caller's result lambda.
 */
package com.gartazo.android.vm

import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class LotteryViewModel : BaseViewModel() {

    fun lottery(oaid: String,result:(Int)->Unit) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                val response = dictionaryApi.lottery(oaid)
                // Non-zero codes and exceptions never invoke result, so callers get no signal on
                // failure.
                if (response.code == 0) {
                    result.invoke(response.data.progress)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
