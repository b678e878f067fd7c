// Stand-in for the WeChat sign-in library's user record (read and written with Gson).
package com.zenronix.wxlogin

data class UserEntity(
    val nickname: String = "",
    val headimgurl: String = "",
    val sex: Int = 0,
    val city: String = "",
    val openid: String = ""
)
