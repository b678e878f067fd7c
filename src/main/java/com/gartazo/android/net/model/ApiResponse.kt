package com.gartazo.android.net.model

/**
 * 接口返回 code 为 0 表示成功，msg 为服务端消息，data 为数据
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T
)
