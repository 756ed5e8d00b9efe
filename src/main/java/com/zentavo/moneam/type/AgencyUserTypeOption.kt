/*
 * Maps agency user type strings to enum constants, with UNKNOWN__ for any other string.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class AgencyUserTypeOption (
  override val rawValue: kotlin.String
) : EnumValue {
  AGENCY_ADMIN("agency_admin"),
  AGENCY_CUSTOMER_SERVICE("agency_customer_service"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Searches by rawValue, so "agency_owner" returns UNKNOWN__ rather than throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: kotlin.String): AgencyUserTypeOption = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
