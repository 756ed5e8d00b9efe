/*
 * Defines the coupon payment method enum with its GraphQL wire strings and maps incoming strings
 * back to its constants.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class CouponPaymentMethod(override val rawValue: kotlin.String) : EnumValue {
  ALL("ALL"),
  CASH("CASH"),
  ONLINE("ONLINE"),
  TAMARA("TAMARA"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: kotlin.String): CouponPaymentMethod {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Any unmatched string, including one that differs only in case, falls back here.
      return UNKNOWN__
    }
  }
}
