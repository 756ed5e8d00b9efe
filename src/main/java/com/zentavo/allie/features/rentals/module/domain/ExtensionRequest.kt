/*
 * Holds one rental extension request as plain values; every field is nullable, so readers must
 * handle any missing value.
 */
package com.zentavo.allie.features.rentals.module.domain

data class ExtensionRequest(
    val id: String?,
    val number: Int?,
    val status: ExtensionStatus?,
    val statusLocalized: String?,
    val requestNo: String?,
    val newReturnTime: String?,
    val duration: Int?,
    val paymentMethod: PaymentMethod?,
    val isPaid: Boolean?,
    val totalRemainingPrice: Double?,
) {}
