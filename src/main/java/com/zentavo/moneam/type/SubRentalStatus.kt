package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is the exact string exchanged with the server; it can differ from the constant's name.
 */
enum class SubRentalStatus(override val rawValue: String) : EnumValue {
  ALLY_DECLINED("ally_declined"),

  BASKET("basket"),

  BOOKING_EXTENDED("booking_extended"),

  CANCELLED_AFTER_CONFIRM("cancelled_after_confirm"),

  CLOSED_AFTER_CONFIRM("closed_after_confirm"),

  CUSTOMER_CARE("customer_care"),

  DUE_INVOICE("due_invoice"),

  LATE_CONFIRMATION("late_confirmation"),

  NEW_REQUEST("new_request"),

  PENDING_EXTEND("pending_extend"),

  PENDING_REVIEW("pending_review"),

  PICKUP_OVERDUE("pickup_overdue"),

  RATED("rated"),

  REJECTED_EXTEND("rejected_extend"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Matching is exact and case-sensitive, scanning values() on every call; unknown statuses must
   * be handled by callers as UNKNOWN__.
   */
  companion object {
    /**
     * Safely parses a String value into [SubRentalStatus].
     *
     * * Returns [UNKNOWN__] if the input cannot be parsed.
     */
    fun safeValueOf(rawValue: String): SubRentalStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
