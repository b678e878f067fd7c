/*
 * Fetches a subject's explanation as a Word through DictionaryApi and exposes it to observers as
 * read-only LiveData, reporting success or failure through an optional callback.
 */
package com.gartazo.android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.gartazo.android.net.model.Word
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch

class ExplainViewModel : BaseViewModel() {

    private val explainLiveData = MutableLiveData<Word>()

    /**
     * Callers observe this read-only view; only getSubjectDetail writes the backing field.
     */
    fun getExplainData(): LiveData<Word> = explainLiveData

    fun getSubjectDetail(oaid: String, id: Int, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                val response = dictionaryApi.getSubjectDetail(oaid, id)
                // Only code 0 publishes the data; other codes leave the last value unchanged and
                // report false.
                if (response.code == 0) {
                    explainLiveData.value = response.data
                    callback?.invoke(true)
                } else {
                    //获取解析失败
                    callback?.invoke(false)
                }
            } catch (e: Exception) {
                callback?.invoke(false)
                e.printStackTrace()
            }
        }
    }
}
