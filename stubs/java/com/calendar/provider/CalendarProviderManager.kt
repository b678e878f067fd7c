// Stand-in for the calendar helper library, over the system CalendarContract provider (needs the
// READ_CALENDAR / WRITE_CALENDAR permissions; failures give null or -1).
package com.calendar.provider

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/**
 * addEvent fetches the calendar id itself through obtainCalendarAccountId, so the first add may
 * create the local calendar. It inserts the event, then one alert reminder under the event id it
 * got. That id, stored in event.id, is what deleteEvent takes. queryAccountEvents expects an id
 * from obtainCalendarAccountId and gives null for a negative one, so a failed lookup reaches it as
 * null rather than an empty list.
 */
object CalendarProviderManager {

    // The first local calendar; when there is none, one named after the app is created.
    @JvmStatic
    fun obtainCalendarAccountId(context: Context): Long {
        try {
            context.contentResolver.query(
                Calendars.CONTENT_URI, arrayOf(Calendars._ID),
                "${Calendars.ACCOUNT_TYPE} = ?", arrayOf(CalendarContract.ACCOUNT_TYPE_LOCAL), null
            )?.use { if (it.moveToFirst()) return it.getLong(0) }

            val name = context.applicationInfo.loadLabel(context.packageManager).toString()
            val uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, name)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build()
            val values = ContentValues().apply {
                put(Calendars.NAME, name)
                put(Calendars.ACCOUNT_NAME, name)
                put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                put(Calendars.CALENDAR_DISPLAY_NAME, name)
                put(Calendars.OWNER_ACCOUNT, name)
                put(Calendars.VISIBLE, 1)
                put(Calendars.SYNC_EVENTS, 1)
                put(Calendars.CALENDAR_COLOR, Color.RED)
                put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
                put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            }
            return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
        } catch (e: Exception) {
            return -1
        }
    }

    @JvmStatic
    fun queryAccountEvents(context: Context, calId: Long): List<CalendarEvent>? {
        if (calId < 0) return null
        return try {
            context.contentResolver.query(
                Events.CONTENT_URI,
                arrayOf(Events._ID, Events.TITLE),
                "${Events.CALENDAR_ID} = ?", arrayOf(calId.toString()), null
            )?.use { c ->
                val list = mutableListOf<CalendarEvent>()
                while (c.moveToNext()) {
                    // the app reads the title and the id only
                    list.add(CalendarEvent(c.getString(1).orEmpty(), "", "", 0, 0, 0, "").also { it.id = c.getLong(0) })
                }
                list
            }
        } catch (e: Exception) {
            null
        }
    }

    // Number of events deleted, -1 on failure.
    @JvmStatic
    fun deleteEvent(context: Context, id: Long): Int =
        try {
            context.contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, id), null, null)
        } catch (e: Exception) {
            -1
        }

    // 0 when the event (and its reminder) was added, -1 otherwise; sets event.id.
    @JvmStatic
    fun addEvent(context: Context, event: CalendarEvent): Int {
        val calId = obtainCalendarAccountId(context)
        if (calId < 0) return -1
        try {
            val values = ContentValues().apply {
                put(Events.CALENDAR_ID, calId)
                put(Events.TITLE, event.title)
                put(Events.DESCRIPTION, event.description)
                put(Events.EVENT_LOCATION, event.location)
                put(Events.DTSTART, event.start)
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(Events.HAS_ALARM, 1)
                if (event.rrule.isEmpty()) {
                    put(Events.DTEND, event.end)
                } else {
                    // a repeating event takes a duration instead of an end
                    put(Events.RRULE, event.rrule)
                    put(Events.DURATION, "P${(event.end - event.start) / 1000}S")
                }
            }
            val uri = context.contentResolver.insert(Events.CONTENT_URI, values) ?: return -1
            event.id = ContentUris.parseId(uri)
            val reminder = ContentValues().apply {
                put(Reminders.EVENT_ID, event.id)
                put(Reminders.MINUTES, event.advance)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            }
            return if (context.contentResolver.insert(Reminders.CONTENT_URI, reminder) != null) 0 else -1
        } catch (e: Exception) {
            return -1
        }
    }
}
