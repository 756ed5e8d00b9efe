/*
 * Reformats dates and times given as text for display. Three helpers turn a year-month-day string
 * into day-first forms; on any failure they log it and return an empty string.
 * detailsDateFormatter joins two dates and two times into one range string, uses
 * getTimeShortFormat to drop the seconds, and lets parse errors reach the caller.
 */
package com.zentavo.base.utils

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object Converters {
    @JvmStatic
    fun rentalDateFormatter(date: String?): String {

        // The formatters are created on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd.MM.yy", Locale.ENGLISH)
        return try {
            // A null or malformed date throws here and falls into the catch; any text after a
            // valid date prefix, such as a time part, is ignored by parse.
            val parsed = sourceFormat.parse(date) // => Date
            targetFormat.format(parsed)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    @JvmStatic
    fun dateOfBirthDateFormatter(date: String?): String {

        val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return try {
            // The same flow as above, but the output uses dashes and a four-digit year.
            val parsed = sourceFormat.parse(date) // => Date
            targetFormat.format(parsed)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    @JvmStatic
    fun dateOfBirthDateFormatter2(date: String?): String {

        val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return try {
            // The same flow again, with slashes and a four-digit year.
            val parsed = sourceFormat.parse(date) // => Date
            targetFormat.format(parsed)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    // Convert from input date and input time to the required date time

    @Throws(ParseException::class)
    @JvmStatic
    fun detailsDateFormatter(pickUpDate: String, dropOffDate: String, pickUpTime: String, dropOffTime: String): String {

        val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A ParseException from either date is not caught and propagates to the caller.
        val pickDateFrom = sourceFormat.parse(pickUpDate)
        val pickDateTo = sourceFormat.parse(dropOffDate)
        val targetFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        val pickOffDate = getTimeShortFormat(pickUpTime)
        val dropOffDate = getTimeShortFormat(dropOffTime)

        // The result has the form "dd-MM-yyyy HH:mm - dd-MM-yyyy HH:mm", with the pick-up values
        // first.
        return targetFormat.format(pickDateFrom) + " " + pickOffDate + " - " + targetFormat.format(pickDateTo) + " " + dropOffDate

    }

    @Throws(ParseException::class)
    @JvmStatic
    fun getTimeShortFormat(time: String): String {
        // For example, "14:30:00" parses and comes out as "14:30"; input without seconds throws
        // ParseException.
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val date = inputFormat.parse(time)
        val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return outputFormat.format(date)
    }


}
