package com.gartazo.android.net.model

/**
 * 配置
 * @property clipboard String 粘贴板内容
 * @property vercode Long 最新版本号
 * @property durl String 下载地址
 */
data class Config(
    val clipboard: String = "",
    val vercode: Long = 0L,
    val durl: String = ""
)
