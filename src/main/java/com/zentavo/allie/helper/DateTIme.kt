/*
 * Parses fixed-pattern date and time strings into an age in whole years or a localized rental
 * timestamp. Rental text goes through the English-locale parsers, then the default-locale display
 * formatters, then LocalizationUtils for ASCII digits.
 */
package com.zentavo.allie.helper

import com.zentavo.allie.utils.LocalizationUtils
import com.zentavo.base.utils.toCalendar
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTIme {

    val rentalDateDashFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * This is a 24-hour pattern with no AM/PM field, so input reads like 14:30:00.
     */
    val hourMinuteSecondAmPmFormatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

    /**
     * The trailing comma and space join this to the time, giving text like 05 Mar, 02:30 PM.
     */
    val rentalDateFormatter = SimpleDateFormat("dd MMM, ", Locale.getDefault())
    val rentalHourMinuteAmPmFormatter = SimpleDateFormat("hh:mm a", Locale.getDefault())

    fun getNumberOfYearsFromCurrentDate(yearMonthDayDate: String): Int {

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(yearMonthDayDate, formatter)

        val today = LocalDate.now()
        val period = Period.between(date, today)
        return period.years
    }

    fun getRentalDateTimeFormat(date: String, time: String): String {

        val date = rentalDateDashFormatter.parse(date)?.toCalendar()
        val time = hourMinuteSecondAmPmFormatter.parse(time)?.toCalendar()

        return if (date != null && time != null) {
            LocalizationUtils.replaceArabicNumbers(
                rentalDateFormatter.format(date.time) + rentalHourMinuteAmPmFormatter.format(time.time)
            )
        } else
            ""
    }
}
