// Stand-in for the calendar helper library's event record; advance = reminder minutes before start.
package com.calendar.provider

class CalendarEvent(
    val title: String,
    val description: String,
    val location: String,
    val start: Long,
    val end: Long,
    val advance: Int,
    val rrule: String
) {
    var id: Long = 0
}
