/*
 * Maps raw wheel prize strings to enum constants.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class WheelPrize(
  override val rawValue: String
) : EnumValue {
  COUPON("coupon"),
  TRY_AGAIN("try_again"),
  WITHDRAW("withdraw"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "Coupon" yields UNKNOWN__, not COUPON.
     */
    fun safeValueOf(rawValue: String): WheelPrize = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
