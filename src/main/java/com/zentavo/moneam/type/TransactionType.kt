package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * This represents the different types of transactions that could exist.
 */
enum class TransactionType(override val rawValue: String) : EnumValue {
  /**
   * This represents an income transaction.
   */
  ADDITION(rawValue = "ADDITION"),

  /**
   * This represents an expense transaction.
   */
  DEDUCTION(rawValue = "DEDUCTION"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive. Any string without a matching constant maps to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): TransactionType {
      return TransactionType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
