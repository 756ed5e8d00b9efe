/*
 * Lists the eight installment states, keyed by snake_case wire strings, with UNKNOWN__ covering
 * any value the client does not recognise.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class InstallmentStatus(override val rawValue: String) : EnumValue {
  DUE("due"),

  FULLY_REFUNDED("fully_refunded"),

  NOT_COLLECTABLE("not_collectable"),

  NOT_COLLECTED("not_collected"),

  OVERDUE("overdue"),

  PAID("paid"),

  PARTIALLY_REFUNDED("partially_refunded"),

  UPCOMING("upcoming"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the first constant whose rawValue equals the input exactly.
     */
    fun safeValueOf(rawValue: String): InstallmentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
