/*
 * Keeps a player's profile and the current question for a quiz screen, and fetches and updates
 * both through DictionaryApi calls launched in viewModelScope. Each network method builds a fresh
 * API instance and checks the response code. On code 0 it updates the private userInfo or subject
 * copy, then pushes that copy to its LiveData. Question calls (relive, checkAnswer, doubleCoin)
 * send subject.sid, so loadSubject should succeed first or the default Subject's sid is sent.
 * Exceptions are caught and printed; only loadUserInfo, checkAnswer and getConfig report failure
 * to their caller.
 */
package com.gartazo.android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartazo.android.api.DictionaryApi
import com.gartazo.android.net.model.AnswerChecker
import com.gartazo.android.net.model.Config
import com.gartazo.android.net.model.DoubleCoin
import com.gartazo.android.net.model.Power
import com.gartazo.android.net.model.SignModel
import com.gartazo.android.net.model.Subject
import com.gartazo.android.net.model.UserInfo
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GuessViewModel : BaseViewModel() {


    /**
     * Written only when the power value actually differs, so observers are not re-notified when
     * other profile fields change; signToday and doubleCoin never touch it.
     */
    val powerLiveData = MutableLiveData<Int>()
    val currentTabLiveData = MutableLiveData<Int>()
    /**
     * Sets power to 18 locally with no server call, then publishes the profile and power the same
     * way the network methods do.
     */
    fun refillPower() {
        userInfo.power = 18
        _userInfoLiveData.value = userInfo
        if (powerLiveData.value != userInfo.power) powerLiveData.value = userInfo.power
    }



    private val _userInfoLiveData = MutableLiveData<UserInfo>()
    val userInfoLiveData: LiveData<UserInfo>
        get() = _userInfoLiveData
    /**
     * Mutated in place by several methods and re-posted as the same instance, so observers receive
     * one shared object rather than a new snapshot each time.
     */
    private var userInfo = UserInfo()

    private val _subjectLiveData = MutableLiveData<Subject>()
    val subjectLiveData: LiveData<Subject>
        get() = _subjectLiveData
    private var subject = Subject()


    /**
     * The callback code is 200 whenever the server answered, even with a nonzero response code. It
     * is the HTTP status for an HttpException and 400 for any other exception, so an HTTP 503
     * reply gives (false, 503).
     */
    fun loadUserInfo(oaid: String,callback: ((success:Boolean,code:Int)->Unit)? = null){
        viewModelScope.launch {
            try {
                var dictionaryApi= DictionaryApi.create()
                val response = dictionaryApi.getUserInfo(oaid)
                if (response.code==0){
                    userInfo=response.data as UserInfo
                    _userInfoLiveData.value=userInfo
                    if (powerLiveData.value!=userInfo.power) powerLiveData.value=userInfo.power
                    callback?.invoke(true,200)
                }
                else
                    callback?.invoke(false,200)
            }catch (e:Exception){
                var code=400
                if (e is HttpException)
                    code=e.code()
                callback?.invoke(false,code)

                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the server for a replacement of the current question by its sid; on success the
     * returned Subject becomes the current one. The result callback is skipped on any failure.
     */
    fun relive(oaid: String, result:(Subject)->Unit){

        viewModelScope.launch{
            try {
                val dictionaryApi= DictionaryApi.create()
                val response= dictionaryApi.relive(oaid,subject.sid)
                if (response.code==0) {
                    subject=response.data as Subject
                    _subjectLiveData.value=subject
                    result.invoke(response.data)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun reportNewReward(oaid: String){
        viewModelScope.launch {
            try {
                val dictionaryApi= DictionaryApi.create()
                dictionaryApi.reportNewReward(oaid)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the power value from the server's reply and updates both the profile and powerLiveData
     * before handing that value to the caller.
     */
    fun resetPower(oaid: String,result:(Int)->Unit){
        viewModelScope.launch {
            try {
                val dictionaryApi= DictionaryApi.create()
                val response= dictionaryApi.resetPower(oaid)
                if (response.code==0) {
                    userInfo.power=response.data.power
                    _userInfoLiveData.value=userInfo
                    if (powerLiveData.value!=userInfo.power) powerLiveData.value=userInfo.power
                    result.invoke(response.data.power)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }



    fun loadSubject(oaid: String,id: Int?){
        viewModelScope.launch {
            try {
                val dictionaryApi= DictionaryApi.create()
                val response= dictionaryApi.getSubject(oaid,id)
                // Code 425 is also treated as carrying a usable Subject, so the current question
                // is replaced in that case too.
                if (response.code==0||response.code==425) {
                    subject=response.data as Subject
                    _subjectLiveData.value=subject


                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * first selects sign type 1, otherwise 2. Only sign_count comes from the server; signed_today
     * is forced to 1 locally. The returned coin is passed to the caller but not stored in
     * userInfo.
     */
    fun signToday(oaid: String,first:Boolean,result:(Int)->Unit){
        viewModelScope.launch {
            try {
                val dictionaryApi= DictionaryApi.create()
                val response= dictionaryApi.sign(oaid,if (first) 1 else 2)
                if (response.code==0) {
                    userInfo.sign_count=response.data.sign_count
                    userInfo.signed_today=1
                    _userInfoLiveData.value=userInfo

                    result.invoke(response.data.coin)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun checkAnswer(oaid: String,index:Int,result:(AnswerChecker?)->Unit){
        viewModelScope.launch {
            try {
                val dictionaryApi= com.gartazo.android.api.DictionaryApi.create()
                // index is 1-based: index 1 sends option[0]. Index 0 or an index past the options
                // throws, which is caught and reported as null.
                val response= dictionaryApi.checkAnswer(oaid,subject.sid,subject.option[index-1])
                if (response.code==0){
                    result.invoke(response.data)
                }else{
                    result.invoke(null)
                }

            }catch (e:Exception){
                result.invoke(null)
                e.printStackTrace()
            }
        }
    }


    /**
     * Sends ecpm through unchanged with the current sid, then copies the returned money and coin
     * into the profile.
     */
    fun doubleCoin(oaid: String,ecpm:String,result:(DoubleCoin)->Unit){
        viewModelScope.launch {
            try {
                val dictionaryApi= com.gartazo.android.api.DictionaryApi.create()
                val response= dictionaryApi.getDoubleCoin(oaid,subject.sid,ecpm)
                if (response.code==0){
                    userInfo.money=response.data.money
                    userInfo.coin=response.data.coin
                    _userInfoLiveData.value=userInfo
                    result.invoke(response.data)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Reads no state and changes none; it reports null both for a nonzero code and for an
     * exception.
     */
    fun getConfig(callback: ((Config?) -> Unit)?){
        viewModelScope.launch {
            try {
                var dictionaryApi = DictionaryApi.create()
                var response= dictionaryApi.getConfig()
                if (response.code==0){
                    callback?.invoke(response.data)
                }else{
                    callback?.invoke(null)
                }
            } catch (e:Exception) {
                callback?.invoke(null)
                e.printStackTrace()
            }
        }
    }
}
