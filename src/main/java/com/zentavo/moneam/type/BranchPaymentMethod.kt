package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * - CASH: cash
 * - CASH_AND_ONLINE: cash_and_online
 * - ONLINE: online
 */
enum class BranchPaymentMethod(
  override val rawValue: String
) : EnumValue {
  CASH("cash"),

  CASH_AND_ONLINE("cash_and_online"),

  ONLINE("online"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any unmatched raw value maps to UNKNOWN__ instead of throwing. Matching is exact and
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): BranchPaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
