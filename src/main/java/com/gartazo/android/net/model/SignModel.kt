package com.gartazo.android.net.model

/**
 * 签到结果
 * @property sign_count Int 已签到天数
 * @property coin Int 获得金币
 */
data class SignModel(
    val sign_count: Int = 0,
    val coin: Int = 0
)
