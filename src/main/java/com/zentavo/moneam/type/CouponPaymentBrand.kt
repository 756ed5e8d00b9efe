/*
 * Maps GraphQL enum raw strings to payment brands, with UNKNOWN__ as the fallback for any value
 * that matches no entry.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class CouponPaymentBrand(override val rawValue: String) : EnumValue {
  APPLEPAY("APPLEPAY"),
  CREDIT_CARD("CREDIT_CARD"),
  MADA("MADA"),
  TAMARA("TAMARA"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so "mada" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CouponPaymentBrand = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
