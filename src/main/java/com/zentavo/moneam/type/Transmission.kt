package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * This defines all possible vehicle transmission types
 */
enum class Transmission(override val rawValue: String) : EnumValue {
  /**
   * This represent an automatic transmission car
   */
  AUTO(rawValue = "auto"),

  /**
   * This represent a manual transmission car
   */
  MANUAL(rawValue = "manual"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Raw values are lowercase, so "AUTO" or "Manual" resolve to UNKNOWN__. An unrecognised string
     * never throws.
     */
    fun safeValueOf(rawValue: String): Transmission {
      return Transmission.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
