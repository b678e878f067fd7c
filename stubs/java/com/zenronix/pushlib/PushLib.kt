// Stand-in for the push service library: no push channel here.
package com.zenronix.pushlib

import android.app.Activity
import android.app.Application

object PushLib {
    @JvmStatic
    fun init(app: Application, cp: String, aid: String) {
    }

    // Only one vendor's push needs this permission; there is none here.
    @JvmStatic
    fun requestOppoNotificationPermission(activity: Activity) {
    }
}
