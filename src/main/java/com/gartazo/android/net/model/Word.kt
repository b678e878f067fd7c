package com.gartazo.android.net.model

import java.io.Serializable

/**
 * 数据模型
 * 继承 Serializable
 */
data class Word(
        val derivation: String, val example: String,
        val explanation: String, val id: Int,
        val pinyin: String, val word: String,
        // 是否收藏
        var is_collection: Int,
        var isRecommend: Boolean
) : Serializable
