/*
 * Holds a user's account state; since every property has a default, a no-argument instance gets
 * power 18 and new_hongbao 39.8.
 */
package com.gartazo.android.net.model

import java.io.Serializable

/**
 * coin, money, power, sign_count, signed_today and draw are var, so they can change in place.
 */
data class UserInfo(
    var coin: Int = 0,
    val continuous: Int = 0,
    val correct: Int = 0,
    var money: Float = 0.00f,
    val openid: String = "",
    var power: Int = 18,
    val withdraw_chance: Int = 0,
    val countdown: Long = 0L,
    val new: Int = 0,
    val new_hongbao: Float = 39.8f,
    var sign_count: Int = 0,
    var signed_today: Int = 0,
    var draw: Int = 0,
    val task: UserTask = UserTask()
) : Serializable
