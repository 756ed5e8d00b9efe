/*
 * Names how an installment is paid, with uppercase wire strings.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class InstallmentPaymentMethod(override val rawValue: String) : EnumValue {
  CASH("CASH"),

  ONLINE("ONLINE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lowercase "cash" matches nothing and so yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InstallmentPaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
