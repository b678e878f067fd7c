/*
 * Reward request result; RedManager reports rewardNo 0 as a success event.
 */
package com.bytedance.pangrowthsdk.proguard

data class RedDoneModel(
    val rewardNo: Int,  //结果码，0-成功，非0-失败
    val rewardTips: String,
    val rewardType: RewardType,
    val rewardAmount: Int,
    val showAd: Boolean,
    val adAmount: Int
)
