/*
 * Runs a suspending invoice action. If it throws any Throwable, the view model keeps a retry,
 * handles the error and logs it. The loading always ends in finally.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

private suspend fun wrapInvoiceRentalBlockingCode(
    function: suspend () -> Unit, model: BaseViewModel, loading: Loading
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        model.apply {
            // The retry is set before handelError runs, using the same loading and action.
            latestRetry = RetryOperation(loading, function)
            handelError(e)
            Timber.e(e)
        }
    } finally {
        model.hideLoading(loading)
    }
}
