/*
 * Tells plain feedback apart from a refund request, using snake_case wire strings.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackType(override val rawValue: String) : EnumValue {
  FEEDBACK("feedback"),

  REFUND_REQUEST("refund_request"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any unrecognised string maps to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): FeedbackType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
