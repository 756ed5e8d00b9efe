/*
 * Maps the Arabic-Indic digits ٠ to ٩ onto ASCII 0 to 9 and leaves every other character, Western
 * digits included, unchanged.
 */
package com.zentavo.allie.utils

object LocalizationUtils {


    fun replaceArabicNumbers(input: String): String {
        return input
            .replace("٠", "0")
            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
    }
}
