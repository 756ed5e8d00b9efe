/*
 * Maps the discount kinds exchanged with the GraphQL API to enum constants, each keyed by its wire
 * string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class Discount(override val rawValue: String) : EnumValue {
  FIXED_VALUE("fixed_value"),

  FREE_DAYS("free_days"),

  FREE_DELIVERY("free_delivery"),

  FREE_HANDOVER("free_handover"),

  PERCENTAGE("percentage"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any unmatched string falls back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Discount = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
