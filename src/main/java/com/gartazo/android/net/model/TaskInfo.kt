package com.gartazo.android.net.model

/**
 * 任务信息
 * @property limit_times Int 今日可领取金额次数
 * @property money Float 金额
 * @property task List<Task> 任务状态
 */
data class TaskInfo(
    val limit_times: Int,
    val money: Float,
    val task: List<Task>
)
