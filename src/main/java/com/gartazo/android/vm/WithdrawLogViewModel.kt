/*
 * Fetches the withdraw records for an id in viewModelScope and hands them to a callback on the
 * main thread. A nonzero code and a thrown request both arrive as null, so the caller cannot tell
 * them apart.
 */
package com.gartazo.android.vm

import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.gartazo.android.net.model.WithdrawLog
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class WithdrawLogViewModel : BaseViewModel() {

    /**
     * The callback gets the records on code 0, and null on any other code or an exception.
     */
    fun loadLogs(oaid: String, callback: (List<WithdrawLog>?) -> Unit) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                val response = dictionaryApi.getWithdrawLog(oaid)
                if (response.code == 0) {
                    callback.invoke(response.data)
                } else {
                    callback.invoke(null)
                }
            } catch (e: Exception) {
                callback.invoke(null)
                e.printStackTrace()
            }
        }
    }
}
