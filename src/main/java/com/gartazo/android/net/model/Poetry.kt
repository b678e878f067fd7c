package com.gartazo.android.net.model

import java.io.Serializable

/**
 * 诗词
 * @property author String
 * @property content String
 * @property created_at String
 * @property dynasty String
 * @property id String
 * @property paragraphs List<String>
 * @property tags String
 * @property title String
 * @property type String
 */
data class Poetry(
	val author: String, // 作者
	val created_at: String,
	val dynasty: String, // 朝代
	val id: String, // 古诗id
	val paragraphs: List<String>? = null, // 诗词内容
	val tags: String, //诗词标签
	val title: String, // 标题
	val type: String
) : Serializable {
	/**
	 * Joins only the first two paragraphs, e.g. ["a", "b", "c"] gives "ab"; null or empty
	 * paragraphs give "".
	 */
	val content: String
		get() = (paragraphs?.getOrNull(0) ?: "") + (paragraphs?.takeIf { !it.isNullOrEmpty() && it.size > 1 }?.get(1) ?: "")
}
