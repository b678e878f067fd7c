/*
 * Task details nested in UserInfo; every field defaults to zero or empty.
 */
package com.gartazo.android.net.model

data class UserTask(
    val money: Float = 0.00f,
    val progress: Int = 0,
    val tips: String = ""
)
