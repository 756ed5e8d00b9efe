/*
 * Holds the payment states, each bound to a lowercase wire string, plus UNKNOWN__.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentStatus(
  override val rawValue: String
) : EnumValue {
  FAILED("failed"),
  PAID("paid"),
  PENDING("pending"),
  PENDING_TRANSACTION("pending_transaction"),
  REFUNDED("refunded"),
  REVERTED("reverted"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup is by rawValue: "pending_transaction" resolves to PENDING_TRANSACTION, and an
     * unlisted status becomes UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): PaymentStatus = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
