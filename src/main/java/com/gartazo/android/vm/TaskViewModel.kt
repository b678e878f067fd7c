/*
 * Runs three network requests in viewModelScope. The task list is pushed into taskInfoLiveData, a
 * withdraw result goes back through a callback, and the user upload ignores its reply. Each
 * request builds its own DictionaryApi client and prints the stack trace of any exception it
 * catches.
 */
package com.gartazo.android.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.gartazo.android.net.model.ApiResponse
import com.gartazo.android.net.model.TaskInfo
import com.gartazo.android.net.model.Withdraw
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.wxlogin.UserEntity
import kotlinx.coroutines.launch

class TaskViewModel : BaseViewModel() {

    var userEntity: UserEntity? = null

    val taskInfoLiveData = MutableLiveData<TaskInfo>()

    /**
     * Only code 0 updates the task list; failures are only logged.
     */
    fun refreshTasks(oaid: String) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                val response = dictionaryApi.getTaskList(oaid)
                if (response.code == 0) {
                    // Assigned with value rather than postValue, which works because
                    // viewModelScope runs on the main dispatcher.
                    taskInfoLiveData.value = response.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback gets the response whatever its code, and null when the request throws.
     */
    fun withdraw(oaid: String, amount: Float, openid: String, callback: (ApiResponse<Withdraw>?) -> Unit) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                val response = dictionaryApi.applyWithdraw(oaid, amount, openid)
                // Responses with any code, success or error, reach the caller, which must check
                // response.code itself.
                callback.invoke(response)
            } catch (e: Exception) {
                // Null tells the caller the request threw; the trace is printed after the callback
                // returns.
                callback.invoke(null)
                e.printStackTrace()
            }
        }
    }

    //上传微信用户信息
    fun uploadUserInfo(oaid: String, openid: String, nickname: String) {
        viewModelScope.launch {
            try {
                val dictionaryApi = DictionaryApi.create()
                // The reply is discarded, so a failure is noticed only as a printed exception.
                dictionaryApi.login(oaid, openid, nickname)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
