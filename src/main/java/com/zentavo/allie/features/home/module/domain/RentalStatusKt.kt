/*
 * Gives each rental status a label resource and a color string.
 */
@file:JvmName("RentalStatusKt")

package com.zentavo.allie.features.home.module.domain

import com.zentavo.allie.R

// Maps each status to (label string resource, hex color).
fun RentalStatus.toNameAndColorPair(): Pair<Int, String> = when (this) {
    // With no else branch, this when stops compiling when a RentalStatus is added until that
    // constant gets a pair.
    RentalStatus.Pending -> Pair(R.string.status_pending, "#EB5757")
    RentalStatus.Confirmed -> Pair(R.string.status_confirmed, "#7AB3C5")
    RentalStatus.CarReceived -> Pair(R.string.status_car_received, "#27AE60")
    RentalStatus.Invoiced -> Pair(R.string.status_invoiced, "#9B51E0")
    RentalStatus.Declined -> Pair(R.string.status_declined, "#FA9C3F")
}
