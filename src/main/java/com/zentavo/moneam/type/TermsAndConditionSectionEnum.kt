package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * Any section other than these two raw values, including differently cased ones, resolves to
 * UNKNOWN__.
 */
enum class TermsAndConditionSectionEnum(override val rawValue: String) : EnumValue {
  INSTALLMENTS_TERMS("installments_terms"),

  OTHER("other"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely parses a String value into [TermsAndConditionSectionEnum].
     *
     * * Returns [UNKNOWN__] if the input cannot be parsed.
     */
    fun safeValueOf(rawValue: String): TermsAndConditionSectionEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
