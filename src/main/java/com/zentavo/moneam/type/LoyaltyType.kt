/*
 * Lists loyalty types with the wire strings Apollo uses for them.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class LoyaltyType(override val rawValue: String) : EnumValue {
  ALFURSAN("alfursan"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue: "ALFURSAN" returns UNKNOWN__, and only "alfursan"
     * returns ALFURSAN.
     */
    fun safeValueOf(rawValue: String): LoyaltyType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
