package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class RentalStatus(override val rawValue: String) : EnumValue {
  CAR_RECEIVED("car_received"),

  CONFIRMED("confirmed"),

  INVOICED("invoiced"),

  PENDING("pending"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on the raw value; any other status decodes to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
