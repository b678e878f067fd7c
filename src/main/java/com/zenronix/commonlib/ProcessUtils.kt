package com.zenronix.commonlib

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtils {
    fun getProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        // cmdline is the process name padded with NUL bytes.
        else File("/proc/self/cmdline").readText().trim { it <= ' ' }
}
