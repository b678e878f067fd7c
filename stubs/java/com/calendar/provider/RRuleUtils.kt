// Stand-in for the calendar helper library's recurrence-rule helper.
package com.calendar.provider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object RRuleUtils {
    // UNTIL value of an RRULE, in UTC
    @JvmStatic
    fun formatUntil(millis: Long): String =
        SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(millis))
}
