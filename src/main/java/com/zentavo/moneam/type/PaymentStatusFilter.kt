/*
 * A different set of status strings from PaymentStatus: NOT_PAID appears only here, while FAILED
 * and REVERTED appear only there.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentStatusFilter(
  override val rawValue: String
) : EnumValue {
  NOT_PAID("not_paid"),
  PAID("paid"),
  PENDING_TRANSACTION("pending_transaction"),
  REFUNDED("refunded"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unrecognised string gives UNKNOWN__, whose raw value is the literal "UNKNOWN__" rather
     * than one of the lowercase values.
     */
    fun safeValueOf(rawValue: String): PaymentStatusFilter = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
