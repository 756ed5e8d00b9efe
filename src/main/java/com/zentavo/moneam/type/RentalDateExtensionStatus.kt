package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class RentalDateExtensionStatus(override val rawValue: String) : EnumValue {
  CANCELLED("cancelled"),

  CONFIRMED("confirmed"),

  PAID("paid"),

  PENDING("pending"),

  REJECTED("rejected"),

  WAITING_FOR_PAYMENT("waiting_for_payment"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on the raw value; any other status decodes to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalDateExtensionStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
