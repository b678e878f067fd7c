package com.gartazo.android.net.model

/**
 * 两部分组成的字词
 * @property id Int
 * @property riddle String 谜面
 * @property word String
 */
data class TwoPartsWord(
	val id: Int,
	val riddle: String, //谜面
	val word: String
)
