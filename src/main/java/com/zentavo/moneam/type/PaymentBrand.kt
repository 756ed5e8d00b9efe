/*
 * Maps payment brand strings to Kotlin constants whose raw values equal their names, plus a
 * fallback constant for unrecognised input.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentBrand(
  override val rawValue: String
) : EnumValue {
  APPLEPAY("APPLEPAY"),
  CREDIT_CARD("CREDIT_CARD"),
  MADA("MADA"),
  MASTER("MASTER"),
  MASTERDEBIT("MASTERDEBIT"),
  TAMARA("TAMARA"),
  VISA("VISA"),
  VISADEBIT("VISADEBIT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear search over values(); any unlisted string, including a lowercase spelling such as
     * "visa", falls back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PaymentBrand = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
