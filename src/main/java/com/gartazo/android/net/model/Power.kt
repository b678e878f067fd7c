package com.gartazo.android.net.model

/**
 * 能量
 * @property power Int
 */
data class Power(
    val power: Int = 0
)
