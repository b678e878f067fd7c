/*
 * Counts activities that are between their started and stopped callbacks, so the app can ask
 * whether any is on screen. The counter lives in the companion object beside a single shared
 * instance that the Application registers. It should be registered before the first activity
 * starts, or an early stop drives the count below zero.
 */
package com.gartazo.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks{

    companion object{
        private val sInstance = ActivityLifecycleTracker()

        /**
         * 记录有多少Activity处于 Started 状态，实现原理就是在 onActivityStarted 方法时 +1,
         * Activity退出或按Home键退出会话时 onActivityStopped 时 -1
         */
        private var startedCount = 0

        /**
         * 应用程序是否在后台
         *
         * @return true: 表示应用已经置入后台
         */
        val isBackground: Boolean
            get() = startedCount == 0

        /**
         * 获得 ActivityLifecycleTracker 的单例对象
         *
         * @return 单例对象
         */
        fun getInstance():ActivityLifecycleTracker {
            return sInstance
        }
    }


    /**
     * 当会话启动时，startedCount 加 1
     */
    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    /**
     * 当会话结束时，startedCount 减 1
     */
    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }



    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
