/*
 * Wraps one MMKV store, opened per process name in multi-process mode, as a key-value store for
 * notes and user JSON, counters, flags and the first-launch time. init must run before any other
 * call. Until init sets initialized, every getter returns its fallback and every putter does
 * nothing. The subject counter is read and advanced only while base_fun_open is true in the
 * separate permission_lib preferences.
 */
package com.gartazo.android.utils

import android.content.Context

import com.gartazo.android.IdiomApp
import com.tencent.mmkv.MMKV
import com.zenronix.commonlib.ProcessUtils

object SPHelper {
    /**
     * Guards every access to mmkv, which is lateinit and would throw if read before init assigns
     * it.
     */
    private var initialized: Boolean = false
    private lateinit var mmkv: MMKV
    private const val INT_SUBJECT_NUM: String = "subject_num"
    private const val LONG_FIRST_TIME: String = "first_time"
    private const val OTHER_NOTES: String = "notesJson"
    private const val OTHER_USER_JSON: String = "userJson"


    @JvmStatic
    fun getNotes(): String? {
        if (!initialized) {
            // Before init this returns an empty string rather than null, the same value as the
            // stored default.
            return ""
        }
        return mmkv.getString(OTHER_NOTES, "")
    }

    @JvmStatic
    fun getUserJson(): String? {
        if (!initialized) {
            return ""
        }
        return mmkv.getString(OTHER_USER_JSON, "")
    }

    @JvmStatic
    fun putNotes(notesJson: String?) {
        if (!initialized) {
            return
        }
        mmkv.edit().putString(OTHER_NOTES, notesJson).apply()
    }

    @JvmStatic
    fun putUserJson(userJson: String?) {
        if (!initialized) {
            return
        }
        mmkv.edit().putString(OTHER_USER_JSON, userJson).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        if (!initialized) {
            return defaultValue
        }
        return mmkv.getBoolean(key, defaultValue)
    }

    // Days since the first launch, the first day counting as day 1
    fun getFirstDays(): Int {
        if (!initialized) {
            return 0
        }
        val firstTime = mmkv.getLong(LONG_FIRST_TIME, System.currentTimeMillis())
        // Integer division floors to whole days. A first time 36 hours ago gives 129,600,000 ms /
        // 86,400,000 = 1, plus 1, so day 2. With no stored time the default is now, so the result
        // is 1.
        return ((System.currentTimeMillis() - firstTime) / 1000 / 3600 / 24 + 1).toInt()
    }

    fun getFirstTime(): Long {
        if (!initialized) {
            return System.currentTimeMillis()
        }
        // Falls back to the current time while putFirstTime has never stored a value, so the
        // result then changes from call to call.
        return mmkv.getLong(LONG_FIRST_TIME, System.currentTimeMillis())
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        if (!initialized) {
            return defaultValue
        }
        return mmkv.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        if (!initialized) {
            return defaultValue
        }
        return mmkv.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        if (!initialized) {
            return defaultValue
        }
        return mmkv.getString(key, defaultValue)
    }

    fun getSubjectNum(): Int? {
        val isBaseFunOpen =
            IdiomApp.instance.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
                .getBoolean("base_fun_open", false)
        if (isBaseFunOpen) {
            // Returns the stored count plus one, so a counter that was never stored (read as 0)
            // comes back as 1.
            return getInt(INT_SUBJECT_NUM) + 1
        } else {
            return null
        }
    }

    fun init(context: Context) {
        MMKV.initialize(context)
        // Each process gets its own MMKV ID from its process name. initialized is set only after
        // mmkv is assigned, so no accessor reaches mmkv before then.
        mmkv = MMKV.mmkvWithID(ProcessUtils.getProcessName(), MMKV.MULTI_PROCESS_MODE)
        initialized = true
    }

    fun putBoolean(key: String, value: Boolean) {
        if (!initialized) {
            return
        }
        mmkv.edit().putBoolean(key, value).apply()
    }

    fun putFirstTime() {
        if (!initialized) {
            return
        }
        // Writes only when the key is absent, so repeated calls keep the earliest launch time.
        if (!mmkv.containsKey(LONG_FIRST_TIME)) {
            mmkv.edit().putLong(LONG_FIRST_TIME, System.currentTimeMillis()).apply()
        }
    }

    fun putInt(key: String, value: Int) {
        if (!initialized) {
            return
        }
        mmkv.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        if (!initialized) {
            return
        }
        mmkv.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        if (!initialized) {
            return
        }
        mmkv.edit().putString(key, value).apply()
    }

    fun putSubjectNum() {
        val isBaseFunOpen =
            IdiomApp.instance.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
                .getBoolean("base_fun_open", false)
        if (isBaseFunOpen) {
            // Stores getSubjectNum(), which is the stored value plus one, so each call advances
            // the counter by one: stored 0 becomes 1, then 2. The ?: 1 fallback applies only if
            // the flag reads false inside getSubjectNum.
            putInt(
                INT_SUBJECT_NUM, getSubjectNum() ?: 1
            )
        }
    }
}
