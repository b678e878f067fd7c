// Stand-in for the MMKV key-value store, over SharedPreferences (the real library's native code
// cannot load on the JVM). Like MMKV, a read of a key stored under another type returns the default.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        const val MULTI_PROCESS_MODE = 2

        private var appContext: Context? = null

        // Returns the folder the stores live in.
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return File(context.filesDir.parentFile, "shared_prefs").absolutePath
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun mmkvWithID(id: String, mode: Int): MMKV {
            val context = checkNotNull(appContext) { "MMKV.initialize(context) must be called first" }
            val prefsMode = if (mode == MULTI_PROCESS_MODE) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE
            return MMKV(context.getSharedPreferences(id, prefsMode))
        }
    }

    private inline fun <T> orDefault(default: T, read: () -> T): T =
        try {
            read()
        } catch (e: ClassCastException) {
            default
        }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun getString(key: String?, defValue: String?): String? = orDefault(defValue) { prefs.getString(key, defValue) }

    fun getInt(key: String?, defValue: Int): Int = orDefault(defValue) { prefs.getInt(key, defValue) }

    fun getLong(key: String?, defValue: Long): Long = orDefault(defValue) { prefs.getLong(key, defValue) }

    fun getBoolean(key: String?, defValue: Boolean): Boolean = orDefault(defValue) { prefs.getBoolean(key, defValue) }

    fun edit(): SharedPreferences.Editor = prefs.edit()

}
