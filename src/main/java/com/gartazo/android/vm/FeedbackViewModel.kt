/*
 * Sends feedback text and contact details through DictionaryApi in the view model's coroutine
 * scope.
 */
package com.gartazo.android.vm

import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    fun feedback(oaid: String, content: String, contact: String) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                dictionaryApi.feedback(oaid, content, contact)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
