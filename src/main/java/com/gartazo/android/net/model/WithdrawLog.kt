/*
 * One withdrawal record: JSON created_at fills time, and money is kept as a String.
 */
package com.gartazo.android.net.model

import com.google.gson.annotations.SerializedName

data class WithdrawLog(
    @SerializedName("created_at")
    val time: String,
    val money: String,
    val state: String
)
