package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class RentalSubStatus(override val rawValue: String) : EnumValue {
  ALLY_DECLINED("ally_declined"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on the raw value; any other sub-status decodes to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalSubStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
