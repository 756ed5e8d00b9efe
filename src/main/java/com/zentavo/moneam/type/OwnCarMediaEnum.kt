/*
 * Maps media kinds to their raw GraphQL strings.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class OwnCarMediaEnum(override val rawValue: String) : EnumValue {
  IMAGE("image"),

  VIDEO("video"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any unmatched string, such as "audio", becomes UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): OwnCarMediaEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
