package com.gartazo.android.utils

object SignUtil {
    /**
     * signCount days are already signed, so today is the day at 0-based index signCount of the
     * choose-sign dialog.
     */
    fun signIndexOf(signCount: Int): Int {
        return signCount
    }
}
