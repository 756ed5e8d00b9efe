/*
 * Lists the payment methods, cash or online, with UNKNOWN__ standing in for any other string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentMethod(
  override val rawValue: String
) : EnumValue {
  CASH("CASH"),
  ONLINE("ONLINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "cash" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentMethod = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
