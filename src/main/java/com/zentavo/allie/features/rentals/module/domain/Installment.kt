/*
 * Holds one scheduled installment; its number, date and amounts are required, while status,
 * payment method and wallet details may be null.
 */
package com.zentavo.allie.features.rentals.module.domain

data class Installment(
    val number: Int,
    val dueDate: String,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val paymentMethod: PaymentMethod?,
    val totalPaidAmount: Double?,
    val walletPaidAmount: Double?,
    val withWallet: Boolean?,
) {}
