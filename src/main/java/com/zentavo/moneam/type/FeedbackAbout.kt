/*
 * Maps what a feedback item concerns to constants, each keyed by its lowercase wire string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackAbout(override val rawValue: String) : EnumValue {
  ALLY("ally"),

  APP("app"),

  CAR("car"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "App" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackAbout = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
