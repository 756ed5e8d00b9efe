/*
 * Names the kinds of payment order, each sent and parsed by its raw string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentOrderOrderType(
  override val rawValue: String
) : EnumValue {
  EDIT_PERIOD("EDIT_PERIOD"),
  EXTRA_SERVICE("EXTRA_SERVICE"),
  REPLACEMENT_CAR("REPLACEMENT_CAR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws: "EDIT_PERIOD" gives EDIT_PERIOD, while "edit_period"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentOrderOrderType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
