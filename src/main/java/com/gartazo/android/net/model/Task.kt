package com.gartazo.android.net.model

/**
 * 任务状态
 * @property money Float
 * @property progress Int
 * @property state Int
 */
data class Task(
    val money: Float,
    val progress: Int,
    val state: Int
)
