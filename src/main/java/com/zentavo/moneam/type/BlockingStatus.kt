/*
 * Lists blocking states by their raw GraphQL strings.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class BlockingStatus(override val rawValue: String) : EnumValue {
  BLOCKED("blocked"),

  PARTIALLY_BLOCKED("partially_blocked"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() linearly; any unmatched string yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): BlockingStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
