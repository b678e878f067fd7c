package com.gartazo.android.utils

import com.gartazo.android.R

/**
 * 等级表：每答 10 题升一级
 */
object LevelHelper {
    private const val SUBJECTS_PER_LEVEL = 10
    private val levelNames = listOf("童生", "秀才", "举人", "进士", "探花", "状元")
    private val levelIcons = listOf(
        R.drawable.level_tongsheng, R.drawable.level_xiucai, R.drawable.level_juren,
        R.drawable.level_jinshi, R.drawable.level_tanhua, R.drawable.level_zhuangyuan
    )

    /**
     * index counts answered subjects (sid - 1 for the subject on screen); below 0 gives the first
     * level and from 50 on the last. Returns the level name and its icon. forDialog is true from
     * the upgrade dialog, which shows the same icon as the level screen.
     */
    fun getLevelInfo(index: Int, forDialog: Boolean = false): Pair<String, Int> {
        val level = (index / SUBJECTS_PER_LEVEL).coerceIn(0, levelNames.size - 1)
        return Pair(levelNames[level], levelIcons[level])
    }
}
