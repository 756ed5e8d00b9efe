/*
 * Suspending RentalDetailFragment extensions forward cancel, invoice and rate success to its view
 * model after a pause. Cancelling the calling coroutine during the pause skips the notification.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import kotlinx.coroutines.delay

// Each waits 200 ms before notifying the view model
suspend fun RentalDetailFragment.cancelSuccessAfterDelay() {
    delay(200)
    viewModel.onCancelSuccess()
}

suspend fun RentalDetailFragment.invoiceSuccessAfterDelay() {
    delay(200)
    viewModel.onInvoiceSuccess()
}

suspend fun RentalDetailFragment.rateSuccessAfterDelay() {
    delay(200)
    viewModel.onRateSuccess()
}
