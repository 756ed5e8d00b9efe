/*
 * Lists the states an extension request can be in and maps some of them to a text colour and a
 * background colour for display.
 */
package com.zentavo.allie.features.rentals.module.domain

import android.graphics.Color

/**
 * The value string is a plain constructor parameter, not a property, so it cannot be read from an
 * instance.
 */
enum class ExtensionStatus(value: String) {
    Pending("pending"),
    Confirmed("confirmed"),
    Cancelled("cancelled"),
    Rejected("rejected"),
    Paid("paid"),
    WaitingForPayment("waiting_for_payment"),
}

/**
 * Returns the text colour first and the background second, only for Pending, Confirmed, Cancelled
 * and Rejected; Paid and WaitingForPayment fall to else and give null.
 */
fun ExtensionStatus.toTextColorAndBackgroundColorPair(): Pair<Int, Int>? {
    return when (this) {
        ExtensionStatus.Pending -> Pair(
            Color.parseColor("#9EA6A9"),
            Color.parseColor("#F2F3F5")
        )

        ExtensionStatus.Confirmed -> Pair(
            Color.parseColor("#7AB3C5"),
            Color.parseColor("#E5F4F8")
        )

        // The eight-digit form puts alpha first, so this background is the text red at partial
        // opacity.
        ExtensionStatus.Cancelled -> Pair(
            Color.parseColor("#F85959"),
            Color.parseColor("#26F85959")
        )

        ExtensionStatus.Rejected -> Pair(
            Color.parseColor("#9B51E0"),
            Color.parseColor("#269B51E0")
        )

        else -> null
    }
}
