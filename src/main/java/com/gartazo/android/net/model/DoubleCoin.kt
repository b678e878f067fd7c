package com.gartazo.android.net.model

/**
 * 翻倍金币
 * @property coin Int 金币
 * @property money Float 金额
 */
data class DoubleCoin(
    val coin: Int = 0,
    val money: Float = 0.00f
)
