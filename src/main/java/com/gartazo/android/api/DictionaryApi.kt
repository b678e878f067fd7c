/*
 * Declares a Retrofit service whose suspend methods map to form-encoded POST or GET endpoints,
 * plus companion helpers that build that service and compute request signatures. Most methods fill
 * the device id, product id, channel code and version code from default parameter expressions
 * evaluated at each call, so callers usually pass only user-specific fields. Signed methods take
 * ts from the clock and, by default, derive sign from that same ts, since Kotlin evaluates
 * defaults left to right and later ones may read earlier parameters. Callers get an ApiService
 * from create and call it from a coroutine, receiving each result wrapped in ApiResponse.
 */
package com.gartazo.android.api

import android.os.Build
import com.gartazo.android.IdiomApp
import com.gartazo.android.net.model.AnswerChecker
import com.gartazo.android.net.model.ApiResponse
import com.gartazo.android.net.model.Config
import com.gartazo.android.net.model.DoubleCoin
import com.gartazo.android.net.model.Login
import com.gartazo.android.net.model.LotteryProgress
import com.gartazo.android.net.model.Power
import com.gartazo.android.net.model.SignModel
import com.gartazo.android.net.model.Subject
import com.gartazo.android.net.model.TaskInfo
import com.gartazo.android.net.model.UserInfo
import com.gartazo.android.net.model.Withdraw
import com.gartazo.android.net.model.WithdrawLog
import com.gartazo.android.net.model.Word
import com.gartazo.android.utils.AdConfig
import com.zenronix.commonlib.DeviceUtil
import com.zenronix.commonlib.VersionUtil
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds no instance state; all use goes through the nested interface and the companion object.
 */
class DictionaryApi {
    /**
     * Retrofit generates the implementation at runtime; every path starts with a slash, so it
     * resolves against the host root and drops any path segments in the base URL.
     */
    interface ApiService {

        /**
         * Form fields go in the body while ts and sign travel in the query string even on POST;
         * only oaid has no default. If a caller passes ts but not sign, sign is computed from the
         * passed ts; passing sign alone leaves it unrelated to the fresh ts.
         */
        @FormUrlEncoded
        @POST("/dictionary/getNewReward.php")
        suspend fun reportNewReward(
            @Field("oaid") oaid: String,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Any>

        /**
         * Retrofit leaves out a query parameter whose value is null, so the default call sends no
         * sid at all, whereas the empty default oaid is still sent as an empty value.
         */
        @GET("/dictionary/getSubject.php")
        suspend fun getSubject(
            @Query("oaid") oaid: String = "",
            @Query("sid") sid: Int? = null,
            @Query("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Query("cp") cp: String = "DB060",
            @Query("product") product: String = AdConfig.productId,
            @Query("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Subject>

        /**
         * Posts to revive.php with sid defaulting to 0 rather than null, so sid is always present
         * in the body; the response is parsed as a Subject.
         */
        @FormUrlEncoded
        @POST("/dictionary/revive.php")
        suspend fun relive(
            @Field("oaid") oaid: String,
            @Field("sid") sid: Int = 0,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Subject>

        /**
         * Unsigned report with no ts, sign or ver, but with the device brand and model from Build;
         * ecpm defaults to null, and Retrofit omits null form fields, so ecpm is sent only when
         * given.
         */
        @FormUrlEncoded
        @POST("/ad_platform/ad_client_report.php")
        suspend fun reportEvent(
            @Field("oaid") oaid: String,
            @Field("act") act: String,
            @Field("ecpm") ecpm: String? = null,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("brnd") brnd: String = Build.BRAND,
            @Field("mdl") mdl: String = Build.MODEL,
            @Field("cp") cp: String = "DB060",
        ): ApiResponse<Any>

        /**
         * Same device fields as reportEvent but posts to a different path with a type field, and
         * act is fixed to "click" unless overridden.
         */
        @FormUrlEncoded
        @POST("/ad_platform/client_report.php")
        suspend fun reportClickAdEvent(
            @Field("oaid") oaid: String,
            @Field("type") type: String,
            @Field("act") act: String = "click",
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("brnd") brnd: String = Build.BRAND,
            @Field("mdl") mdl: String = Build.MODEL,
            @Field("cp") cp: String = "DB060",
        ): ApiResponse<Any>

        /**
         * Unsigned and without cp; openid and nickname default to empty strings, which are sent as
         * empty fields, while an explicit null drops them from the body.
         */
        @FormUrlEncoded
        @POST("/sign/login.php")
        suspend fun login(
            @Field("oaid") oaid: String,
            @Field("openid") openid: String? = "",
            @Field("nickname") nickname: String? = "",
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance)
        ): ApiResponse<Login>

        /**
         * oaid is nullable here, unlike the other POST methods, so a null oaid is omitted instead
         * of sent empty; sid and answer are required.
         */
        @FormUrlEncoded
        @POST("/dictionary/checkAnswer.php")
        suspend fun checkAnswer(
            @Field("oaid") oaid: String? = "",
            @Field("sid") sid: Int,
            @Field("answer") answer: String,
            @Field("product") product: String = AdConfig.productId,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<AnswerChecker>

        /**
         * money is a Float and is written to the form through its string form, for example 0.3f
         * becomes "0.3".
         */
        @FormUrlEncoded
        @POST("/dictionary/applyWithdraw.php")
        suspend fun applyWithdraw(
            @Field("oaid") oaid: String,
            @Field("money") money: Float,
            @Field("openid") openid: String? = "",
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Withdraw>

        /**
         * Both sid (default 0) and an optional ecpm go in the body; ecpm is left out when null.
         */
        @FormUrlEncoded
        @POST("/dictionary/doubleCoin.php")
        suspend fun getDoubleCoin(
            @Field("oaid") oaid: String,
            @Field("sid") sid: Int = 0,
            @Field("ecpm") ecpm: String? = null,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<DoubleCoin>

        /**
         * Signed but sends no ver; content and contact default to empty and are dropped only when
         * passed as null.
         */
        @FormUrlEncoded
        @POST("/dictionary/feedback.php")
        suspend fun feedback(
            @Field("oaid") oaid: String,
            @Field("content") content: String? = "",
            @Field("contact") contact: String? = "",
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("cp") cp: String = "DB060",
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Any>

        /**
         * Sends only the product id and the signature pair, with no device or user identifiers.
         */
        @GET("/dictionary/getIconLink.php")
        suspend fun getConfig(
            @Query("product") product: String = AdConfig.productId,
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Config>

        /**
         * Defaults to the first page with size 500, so one call normally returns the whole list
         * parsed as a JSON array.
         */
        @GET("/dictionary/getWithdrawLog.php")
        suspend fun getWithdrawLog(
            @Query("oaid") oaid: String = "",
            @Query("page") page: Int = 1,
            @Query("size") size: Int = 500,
            @Query("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Query("cp") cp: String = "DB060",
            @Query("product") product: String = AdConfig.productId,
            @Query("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<List<WithdrawLog>>

        /**
         * Same identifier and signature parameters as getUserInfo, parsed into TaskInfo.
         */
        @GET("/dictionary/getTaskList.php")
        suspend fun getTaskList(
            @Query("oaid") oaid: String = "",
            @Query("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Query("cp") cp: String = "DB060",
            @Query("product") product: String = AdConfig.productId,
            @Query("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<TaskInfo>

        /**
         * Takes the same parameters as getSubject, including the optional sid omitted when null,
         * but parses the body as a Word.
         */
        @GET("/dictionary/getSubjectDetail.php")
        suspend fun getSubjectDetail(
            @Query("oaid") oaid: String = "",
            @Query("sid") sid: Int? = null,
            @Query("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Query("cp") cp: String = "DB060",
            @Query("product") product: String = AdConfig.productId,
            @Query("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Word>

        /**
         * Posts to the same sign.php path as sign, with type defaulting to 3 and the body parsed
         * as LotteryProgress instead of SignModel.
         */
        @FormUrlEncoded
        @POST("/dictionary/sign.php")
        suspend fun lottery(
            @Field("oaid") oaid: String,
            @Field("type") type: Int = 3,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("cp") cp: String = "DB060",
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<LotteryProgress>

        /**
         * Needs only oaid; everything else comes from defaults, and the result is parsed as Power.
         */
        @FormUrlEncoded
        @POST("/dictionary/resetPower.php")
        suspend fun resetPower(
            @Field("oaid") oaid: String,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("cp") cp: String = "DB060",
            @Field("product") product: String = AdConfig.productId,
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<Power>

        /**
         * Shares its path with lottery but requires the caller to choose type, and parses the
         * response as SignModel.
         */
        @FormUrlEncoded
        @POST("/dictionary/sign.php")
        suspend fun sign(
            @Field("oaid") oaid: String,
            @Field("type") type: Int,
            @Field("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Field("product") product: String = AdConfig.productId,
            @Field("cp") cp: String = "DB060",
            @Field("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<SignModel>

        /**
         * GET with every value in the query string, so oaid defaults to an empty value rather than
         * being omitted.
         */
        @GET("/dictionary/getUserInfo.php")
        suspend fun getUserInfo(
            @Query("oaid") oaid: String = "",
            @Query("aid") aid: String = DeviceUtil.getAid(IdiomApp.instance),
            @Query("cp") cp: String = "DB060",
            @Query("product") product: String = AdConfig.productId,
            @Query("ver") ver: Long = VersionUtil.getVersionCode(IdiomApp.instance),
            @Query("ts") ts: Long = System.currentTimeMillis(),
            @Query("sign") sign: String = DictionaryApi.signTime(ts.toString())
        ): ApiResponse<UserInfo>

    }

    /**
     * Stateless helpers; ApiService default parameters call signTime through here on every signed
     * request.
     */
    companion object {
        /**
         * Hashes the string and hex-encodes each digest byte into two lowercase characters; if an
         * exception is thrown it is printed and whatever was built so far is returned, which is an
         * empty string when the digest cannot be obtained.
         */
        fun md5(data: String): String { //计算32位小写MD5值
            val sb = StringBuilder()
            try {
                val digest = MessageDigest.getInstance("MD5")
                // Kotlin toByteArray encodes as UTF-8 by default, so non-ASCII input hashes its
                // UTF-8 bytes.
                val bytes = digest.digest(data.toByteArray())
                for (b in bytes) {
                    // Masking turns the signed byte into 0..255: byte -1 becomes 255 and prints
                    // "ff", whereas an unmasked -1 would print "ffffffff".
                    val s = Integer.toHexString(b.toInt() and 0xFF)
                    // Pads single-digit values, for example 0x0A prints "a" and becomes "0a", so
                    // the 16 digest bytes always yield 32 characters.
                    if (s.length < 2) {
                        sb.append("0")
                    }
                    sb.append(s)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return sb.toString()
        }

        fun signTime(time: String): String {
            // Prepends a fixed prefix to the timestamp text and hashes the result, so the same ts
            // always gives the same sign and any change in ts changes it.
            return md5("YOUR_SIGN_SALT$time")
        }

        private fun buildHttpClient(): OkHttpClient {
            val interceptor = HttpLoggingInterceptor()
            // Level NONE makes the interceptor log nothing; raising it would log request URLs and,
            // at BODY, form fields such as oaid.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            // Each call builds a new client with its own connection pool and threads, so repeated
            // create calls do not share connections.
            return OkHttpClient.Builder().addInterceptor(interceptor).build()
        }

        /**
         * The base URL comes from a JVM system property if set, otherwise the built-in default;
         * Retrofit rejects a base URL with path segments that does not end in a slash.
         */
        fun create(baseUrl: String = System.getProperty("dictionary.base_url", "https://service.example")): ApiService {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            // Gson turns each JSON response body into the ApiResponse type declared by the called
            // method.
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.client(buildHttpClient())
            // Returns a proxy whose methods build and run the HTTP requests described by the
            // annotations on ApiService.
            return builder.build().create(ApiService::class.java)
        }
    }
}
