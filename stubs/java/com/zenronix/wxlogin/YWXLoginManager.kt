// Stand-in for the WeChat sign-in library: init succeeds only when WeChat is installed; login hands
// back a stand-in user from the System properties wxlogin.openid, wxlogin.nickname,
// wxlogin.headimgurl and wxlogin.city.
package com.zenronix.wxlogin

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson

object YWXLoginManager {
    fun init(context: Context, appId: String, appSecret: String): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun login(callback: (String?, UserEntity?) -> Unit) {
        val user = UserEntity(
            nickname = System.getProperty("wxlogin.nickname", "微信用户"),
            headimgurl = System.getProperty("wxlogin.headimgurl", ""),
            city = System.getProperty("wxlogin.city", ""),
            openid = System.getProperty("wxlogin.openid", "local-openid")
        )
        callback(Gson().toJson(user), user)
    }
}
