/*
 * Day-level helpers: withTime loads a calendar with a date cut to midnight, and isTheSameDay
 * compares two such calendars.
 */
package com.selrorex.rangedatepicker

import java.util.Calendar
import java.util.Date

fun Date.isTheSameDay(comparedDate: Date) : Boolean {
    val calendar = Calendar.getInstance()
    calendar.withTime(this)

    val comparedCalendar = Calendar.getInstance()
    comparedCalendar.withTime(comparedDate)

    // Year is also checked, since day-of-year alone repeats each year.
    return calendar.get(Calendar.DAY_OF_YEAR) == comparedCalendar.get(Calendar.DAY_OF_YEAR) &&
            calendar.get(Calendar.YEAR) == comparedCalendar.get(Calendar.YEAR)
}

fun Calendar.withTime(date: Date) {
    this.clear()
    this.time = date
    // The time fields are zeroed so only the calendar day remains.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}
