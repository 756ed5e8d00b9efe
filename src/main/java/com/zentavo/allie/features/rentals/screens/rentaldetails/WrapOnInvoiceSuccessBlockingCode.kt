/*
 * Runs the invoice-success action inside try. On any throw it records a retry, reports the error
 * and logs it, and then clears the loading in finally.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

private suspend fun wrapOnInvoiceSuccessBlockingCode(
    function: suspend () -> Unit, model: BaseViewModel, loading: Loading
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        model.apply {
            // Each failure replaces latestRetry, so only the most recent failed action is kept.
            latestRetry = RetryOperation(loading, function)
            handelError(e)
            Timber.e(e)
        }
    } finally {
        model.hideLoading(loading)
    }
}
