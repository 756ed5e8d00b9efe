/*
 * Lists how a value is applied, fixed or percentage, mapping server strings to constants.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class Value(
  override val rawValue: String
) : EnumValue {
  FIXED_VALUE("fixed_value"),
  PERCENTAGE("percentage"),
  UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans the constants in a linear search. Any unmatched string, such as "flat", falls back
         * to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Value {
            return values()
            .find { it.rawValue == rawValue }
            ?: UNKNOWN__
        }
    }
}
