/*
 * Keeps a per-day tally of reading stay time in seconds in one shared instance, persisted under
 * the "stay_time_record" key of DiskStorage. Stored days are read once. Until that read succeeds,
 * recordStayTime adds to the in-memory map and starts the load, which merges those pending seconds
 * into the stored days, trims them and saves. After loading, each record saves the whole map.
 * getRecentStayTimes reads only memory, so it sees stored days only once loading is done, and
 * ensureLoaded lets callers start the load early.
 */
package com.bytedance.novel.base

import android.annotation.SuppressLint
import com.bytedance.novel.data.storage.v2.DiskStorage
import com.bytedance.novel.proguard.AndroidSchedulers
import com.bytedance.novel.proguard.Disposable
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.Observable
import com.bytedance.novel.proguard.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class StayTimeRecorder private constructor() {
    /** 阅读器日记录数据 key: 日期（yyyy-MM-dd） value：停留时常（s） */
    private var recorder = HashMap<String, Int>()
    private var loadDisposable: Disposable? = null
    /**
     * Set only in the load success callback, so after a failed read it stays false and later
     * records keep retrying the load instead of saving.
     */
    private var loaded = false

    private fun loadFromDisk() {
        if (loaded) {
            return
        }
        loadDisposable?.let {
            if (!it.b()) {
                loadDisposable?.a()
            }
        }
        loadDisposable = Observable.a<StayTimeRecorderDisk> {
            it.a(
                    DiskStorage.getInstance()
                            .get("stay_time_record", StayTimeRecorderDisk::class.java)
            )
        }.a(Schedulers.b())
                .b(AndroidSchedulers.a())
                .a({
                    // With nothing stored, the in-memory map is kept and loading still counts as
                    // done. Stay time recorded before the load is added to the stored days, then saved.
                    val pending = recorder
                    it?.recorder?.let { record ->
                        pending.forEach { (day, seconds) -> record[day] = (record[day] ?: 0) + seconds }
                        this@StayTimeRecorder.recorder = trimRecorder(record)
                    }
                    loaded = true
                    if (pending.isNotEmpty()) saveToDisk()
                }, { error ->
                    Logger2.a.a("NovelSdk.NovelStayTimeRecorder", "loadFromDisk error:$error")
                })
    }

    /**
     * 整理停留时长记录，timestamp降序保留最近30天
     * */
    private fun trimRecorder(recorder: HashMap<String, Int>): HashMap<String, Int> {
        // Trimming only starts above 40 days and cuts back to 30: 41 stored days leave the 30
        // newest, while 40 are kept whole.
        if (recorder.size > 40) {
            val records = ArrayList<DayRecord>()
            recorder.entries.forEach {
                records.add(DayRecord(it.key, it.value))
            }
            if (records.size > 1) {
                // Later dates have larger timestamps, so this orders newest first and subList(0,
                // 30) keeps the 30 latest.
                records.sortWith(Comparator { o1, o2 -> compareValues(o2.timestamp, o1.timestamp) })
            }
            val newRecorder = HashMap<String, Int>()
            records.subList(0, 30).forEach {
                newRecorder[it.date] = it.seconds
            }
            return newRecorder
        }
        return recorder
    }

    private fun saveToDisk() {
        val disk = StayTimeRecorderDisk()
        // The saved object gets its own copy rather than the live map.
        disk.recorder = HashMap(recorder)
        DiskStorage.getInstance().put("stay_time_record", disk)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    }

    /**
     * 确保存盘数据已恢复至内存
     * */
    fun ensureLoaded() {
        loadFromDisk()
    }

    /**
     * 记录stayTime
     * */
    fun recordStayTime(stayTime: Long) {
        val key = getTodayDate()
        val stored = recorder[key]
        if (stored != null) {
            // Milliseconds are truncated to whole seconds on each call, so 1999 ms adds 1 s and
            // the remainder is lost.
            recorder[key] = stored + (stayTime / 1000).toInt()
        } else {
            recorder[key] = (stayTime / 1000).toInt()
        }
        // Until the stored days are loaded, a save would replace them; the load saves instead.
        if (loaded) saveToDisk() else loadFromDisk()
    }

    /**
     * 获取追前几日记录
     * */
    fun getRecentStayTimes(dayCount: Int): List<Int> {
        val dayF = SimpleDateFormat("yyyy-MM-dd")
        val result = ArrayList<Int>()
        // Oldest day first: a dayCount of 3 gives [two days ago, yesterday, today]. Days without a
        // record give 0, and a dayCount of 0 or less gives an empty list.
        for (i in dayCount - 1 downTo 0) {
            val day = 24 * 60 * 60 * 1000L
            val key = dayF.format(Date(System.currentTimeMillis() - i * day))
            val stored = recorder[key]
            if (stored != null) {
                result.add(stored)
            } else {
                result.add(0)
            }
        }
        return result
    }

    @SuppressLint("SimpleDateFormat")
    inner class DayRecord(val date: String, val seconds: Int) {
        /**
         * Midnight of the date in the default time zone, used only to sort records.
         */
        val timestamp: Long = SimpleDateFormat("yyyy-MM-dd").parse(date).time

    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so all callers share one instance.
         */
        private val instance = lazy {
            StayTimeRecorder()
        }

        fun getInstance(): StayTimeRecorder {
            return instance.value
        }
    }
}
