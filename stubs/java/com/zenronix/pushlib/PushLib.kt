// Stand-in for the push service library: no push channel; init keeps its values.
package com.zenronix.pushlib

import android.app.Activity
import android.app.Application

object PushLib {
    private var app: Application? = null
    private var cp = ""
    private var aid = ""

    @JvmStatic
    fun init(app: Application, cp: String, aid: String) {
        this.app = app
        this.cp = cp
        this.aid = aid
    }

    // Only one vendor's push needs this permission; there is none here.
    @JvmStatic
    fun requestOppoNotificationPermission(activity: Activity) {
    }
}
