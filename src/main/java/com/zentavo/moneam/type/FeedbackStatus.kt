/*
 * Lists the stages of a feedback item, each keyed by its snake_case wire string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackStatus(override val rawValue: String) : EnumValue {
  COMPLETED("completed"),

  NEW_REQUEST("new_request"),

  UNDER_REVIEW("under_review"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A case-sensitive linear lookup: "Completed" or any unlisted string returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): FeedbackStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
