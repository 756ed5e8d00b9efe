package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * Locale options.
 */
enum class LocaleOption(
  override val rawValue: String
) : EnumValue {
  AR("ar"),
  EN("en"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely converts raw value to enum type.
     * Unknown constant will be returned for unrecognized value.
     */
    fun safeValueOf(rawValue: String): LocaleOption {
      // Matching is exact and case-sensitive, so "AR" or "ar-SA" yields UNKNOWN__.
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Unrecognised values map here instead of throwing, unlike valueOf.
      return UNKNOWN__
    }
  }
}
