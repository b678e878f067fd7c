/*
 * Asks for calendar read and write permission and, if both are granted, replaces this app's
 * reminder events in the calendar account with two daily-repeating series.
 * requestCalendarPermission sets the permission texts and checks them, adds the reminders only
 * when nothing is left ungranted, and then reports the outcome to toNext.
 */
package com.gartazo.android.ext

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.annotation.ColorRes

import com.calendar.provider.CalendarEvent
import com.calendar.provider.CalendarProviderManager
import com.calendar.provider.RRuleUtils
import com.gartazo.android.R
import com.zenronix.permissionlib.PermissionHelper

import java.util.Calendar
import java.util.Date

/**
 * 获取日历操作权限
 *
 */
fun Activity.requestCalendarPermission(toNext:(Boolean)->Unit) {
    val requestPermissions= mutableListOf(
        getString(R.string.permission_desc_calender1),
        getString(R.string.permission_desc_calender2)
    )
    PermissionHelper.setupPermissions(requestPermissions, mutableListOf(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR
    ))
    // The first callback is empty; the second receives the ungranted permissions, and an empty
    // list means full access.
    PermissionHelper.checkDirectPermission(this,null, {

    }, { unPermissions, _ ->
        if(unPermissions.size==0){
            addRedPacketReminders()
        }
        toNext(unPermissions.size==0)
    })
}

/**
 * 添加日常提醒
 *
 */
public fun Context.addRedPacketReminders(){
    val reminderTitle = "【${getString(R.string.app_name)}】您有红包待领取！"
    // Events whose title exactly equals reminderTitle are deleted first, so repeated calls don't
    // stack duplicates; a null query result skips the deletion.
    val list=CalendarProviderManager.queryAccountEvents(this,CalendarProviderManager.obtainCalendarAccountId(this))
    list?.let {
        for(event in it) {
            if(event.title==reminderTitle){
                CalendarProviderManager.deleteEvent(this, event.id)
            }
        }
    }
    // Only the hour and minute change, so seconds and milliseconds stay current; the first series
    // runs 18:55–19:55 from today and repeats daily until 15 days from now.
    val calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 18)
    calendar.set(Calendar.MINUTE, 55);
    val calendarStart = calendar.getTimeInMillis()
    val calendarEnd=Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 19)
        set(Calendar.MINUTE, 55);
    }.getTimeInMillis()
    CalendarProviderManager.addEvent(this,CalendarEvent(reminderTitle,
        "【${getString(R.string.app_name)}】系统红包已发放，快来领取吧！",
        getString(R.string.app_name), calendarStart,
        calendarEnd, 0,
        "FREQ=DAILY;INTERVAL=1;UNTIL=${RRuleUtils.formatUntil(System.currentTimeMillis()+15* 24* 60* 60* 1000L)}"))

    // The second series starts 16 days from now at the same times and repeats daily until 30 days
    // from now, carrying the expiry message.
    val calendarStart1 = Calendar.getInstance().apply {
        setTime(Date(System.currentTimeMillis()+16* 24* 60* 60* 1000L))
        set(Calendar.HOUR_OF_DAY, 18)
        set(Calendar.MINUTE, 55);
    }.getTimeInMillis()
    val calendarEnd1=Calendar.getInstance().apply {
        setTime(Date(System.currentTimeMillis()+16* 24* 60* 60* 1000L))
        set(Calendar.HOUR_OF_DAY, 19)
        set(Calendar.MINUTE, 55);
    }.getTimeInMillis()
    CalendarProviderManager.addEvent(this,CalendarEvent(reminderTitle,"【${getString(R.string.app_name)}】您的红包即将过期，马上领取可提现！",
        getString(R.string.app_name), calendarStart1,
        calendarEnd1, 0,
        "FREQ=DAILY;INTERVAL=1;UNTIL=${RRuleUtils.formatUntil(System.currentTimeMillis()+30* 24* 60* 60* 1000L)}"))
}

/**
 * Uses the single-argument Resources.getColor, which resolves the color without a theme.
 */
fun Activity.getColorCompat(@ColorRes colorRes: Int): Int = resources.getColor(colorRes)
