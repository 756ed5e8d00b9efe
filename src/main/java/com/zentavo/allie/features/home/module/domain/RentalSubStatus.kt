/*
 * Lists finer-grained rental states, each with a fixed snake_case string value.
 */
package com.zentavo.allie.features.home.module.domain

enum class RentalSubStatus(val value: String) {
    /**
     * This value equals RentalStatus.Declined's, so a lookup by value string must pick the right
     * enum.
     */
    AllyDeclined("ally_declined"),
    Basket("basket"),
    BookingExtended("booking_extended"),
    CancelledAfterConfirm("cancelled_after_confirm"),
    ClosedAfterConfirm("closed_after_confirm"),
    CustomerCare("customer_care"),
    DueInvoice("due_invoice"),
    LateConfirmation("late_confirmation"),
    NewRequest("new_request"),
    PendingExtend("pending_extend"),
    PendingReview("pending_review"),
    PickupOverdue("pickup_overdue"),
    Rated("rated"),
    RejectedExtend("rejected_extend"),
}
