package com.gartazo.android.net.model

import java.io.Serializable

/**
 * 题目
 * @property answer String 答案
 * @property explanation String
 * @property option List<String>
 * @property sid Int
 * @property pinyin String
 * @property subject List<String>
 */
data class Subject(
	val answer: String = "", //答案
	val explanation: String = "",
	val option: List<String> = arrayListOf(),
	val sid: Int = 0,
	val pinyin: String = "",
	val subject: List<String> = arrayListOf()
) : Serializable
