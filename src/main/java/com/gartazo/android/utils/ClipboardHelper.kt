/*
 * Puts the text on the system clipboard, labelled "clipboard", and then hands the same text to
 * AdHelper's click report.
 */
package com.gartazo.android.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    //写入粘贴板并上报
    fun reportClickAdEvent(activity: Activity, text: String) {
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", text))
        // This runs after the copy, so a throwing report still leaves the clipboard set.
        AdHelper.reportClickAdEvent(activity, text)
    }
}
