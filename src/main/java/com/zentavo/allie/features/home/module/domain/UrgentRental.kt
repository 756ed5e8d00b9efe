/*
 * Holds one rental's booking, timing, price, payment and extension details as an immutable value;
 * only the id is required, and every other field may be null when that detail is absent.
 */
package com.zentavo.allie.features.home.module.domain

import com.zentavo.allie.features.rentals.module.domain.Installment
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.domain.RentPlan

/**
 * As a data class, equals, hashCode and copy use all nineteen properties, so two instances with
 * the same id but a different price compare unequal.
 */
data class UrgentRental(
    val id: String,
    val status: RentalStatus?,
    val pickupDatetime: String?,
    val dropOffDatetime: String?,
    val duration: Int?,
    val bookingNumber: String?,
    val branchName: String?,
    val carType: String?,
    val totalPrice: Double?,
    val paymentMethod: PaymentMethod?,
    val paymentStatusMessage: String?,
    val withRentalPackages: Boolean?,
    val extensionRequestNumber: Int?,
    val extensionReturnDatetime: String?,
    val extensionDuration: Int?,
    val isPaid: Boolean?,
    val isRentToOwn: Boolean?,
    val rentPlan: RentPlan?,
    val installments: List<Installment>?
)
