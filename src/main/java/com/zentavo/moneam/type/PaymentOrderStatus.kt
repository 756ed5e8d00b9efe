/*
 * Payment order statuses whose wire values are lowercase, so raw strings differ from constant
 * names.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentOrderStatus(
  override val rawValue: String
) : EnumValue {
  PAID("paid"),
  PENDING("pending"),
  REFUNDED("refunded"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares against rawValue, so "paid" maps to PAID but "PAID" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentOrderStatus = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
