/*
 * Reads the device's Settings.Secure ANDROID_ID, giving an empty string when the lookup returns
 * null.
 */
package com.zenronix.commonlib

import android.content.Context
import android.provider.Settings

object DeviceUtil {
    fun getAid(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
