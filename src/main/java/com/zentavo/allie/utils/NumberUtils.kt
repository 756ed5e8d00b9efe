/*
 * These number-to-text extensions always use English symbols.
 */
package com.zentavo.allie.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Int.getNumberFormatted(): String {
    // Pads to at least two digits: 5 gives 05, and 123 stays 123.
    return String.format(Locale.ENGLISH, "%02d", this)
}

fun Double.removeTrailingZeros(): String {
    // Keeps at most two decimals, so 3.0 gives 3 and 2.50 gives 2.5.
    val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
    return LocalizationUtils.replaceArabicNumbers(decimalFormat.format(this))
}

fun Double.toNumberFormat(): String {
    return NumberFormat.getInstance(Locale.ENGLISH).format(this)
}
