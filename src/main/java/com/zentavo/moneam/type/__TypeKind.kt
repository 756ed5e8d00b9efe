package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enum describing what kind of type a given `__Type` is.
 */
enum class __TypeKind(override val rawValue: String) : EnumValue {
  /**
   * Indicates this type is a scalar.
   */
  SCALAR("SCALAR"),

  /**
   * Indicates this type is an object. `fields` and `interfaces` are valid fields.
   */
  OBJECT("OBJECT"),

  /**
   * Indicates this type is an interface. `fields` and `possibleTypes` are valid fields.
   */
  INTERFACE("INTERFACE"),

  /**
   * Indicates this type is a union. `possibleTypes` is a valid field.
   */
  UNION("UNION"),

  /**
   * Indicates this type is an enum. `enumValues` is a valid field.
   */
  ENUM("ENUM"),

  /**
   * Indicates this type is an input object. `inputFields` is a valid field.
   */
  INPUT_OBJECT("INPUT_OBJECT"),

  /**
   * Indicates this type is a list. `ofType` is a valid field.
   */
  LIST("LIST"),

  /**
   * Indicates this type is a non-null. `ofType` is a valid field.
   */
  NON_NULL("NON_NULL"),

  /**
   * An unknown kind of type. Value added in the case that the input from the server is not
   * something we are able to parse correctly.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value matching no constant maps to UNKNOWN__ instead of throwing as valueOf would.
     * This includes a kind added later on the server. Matching is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): __TypeKind = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
