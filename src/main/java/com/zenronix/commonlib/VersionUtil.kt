/*
 * Reads this package's version code as a Long: longVersionCode from Android P on, and before that
 * the deprecated int versionCode, widened.
 */
package com.zenronix.commonlib

import android.content.Context
import android.os.Build

object VersionUtil {
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }
}
