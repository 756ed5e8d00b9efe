package com.zentavo.base.utils

object NumberUtils {
    /**
     * The smallest fitting type: Int, then Long, then Float when it holds the value exactly,
     * otherwise Double. Throws NumberFormatException for text that is not a number.
     */
    fun createNumber(value: String): Number {
        value.toIntOrNull()?.let { return it }
        value.toLongOrNull()?.let { return it }
        val double = value.toDouble()
        val float = double.toFloat()
        return if (float.toDouble() == double) float else double
    }
}
