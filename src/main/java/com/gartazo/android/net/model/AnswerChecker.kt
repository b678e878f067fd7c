package com.gartazo.android.net.model

/**
 * 答题结果
 * @property result Boolean 是否答对
 * @property coin Int 获得金币
 */
data class AnswerChecker(
    val result: Boolean = false,
    val coin: Int = 0
)
