/*
 * Withdrawal totals, with SerializedName mapping the JSON keys total_coin_num and total_money onto
 * camelCase properties.
 */
package com.gartazo.android.net.model

import com.google.gson.annotations.SerializedName

data class Withdraw(
    @SerializedName("total_coin_num")
    val totalCoinNum: Int,
    @SerializedName("total_money")
    val totalMoney: Float
)
