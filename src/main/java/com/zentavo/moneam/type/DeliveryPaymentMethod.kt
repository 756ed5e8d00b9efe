package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * Possible ways to pay a delivery
 */
enum class DeliveryPaymentMethod(override val rawValue: String) : EnumValue {
  /**
   * Payment method doesn't care
   */
  ALL("all"),
  /**
   * The customer can pay this delivery with cash.
   */
  CASH("cash"),
  /**
   * The customer can pay this delivery using online methods.
   */
  ONLINE("online"),
  /**
   * Fallback for raw values not known to this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognized raw values map to UNKNOWN__ instead of throwing, so values added to the schema
     * do not break parsing.
     */
    fun safeValueOf(rawValue: String): DeliveryPaymentMethod = values().find { it.rawValue ==
        rawValue
        } ?: UNKNOWN__
  }
}
