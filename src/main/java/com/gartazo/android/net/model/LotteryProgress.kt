package com.gartazo.android.net.model

/**
 * 抽奖进度
 * @property progress Int
 */
data class LotteryProgress(
    val progress: Int = 0
)
