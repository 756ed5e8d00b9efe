/*
 * Runs a suspending action for the reject-reasons flow. If it throws, the failure is saved for
 * retry, reported and logged. The loading is hidden whether it fails or not.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

private suspend fun wrapGetRejectReasonsBlockingCode(
    function: suspend () -> Unit, model: BaseViewModel, loading: Loading
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        model.apply {
            // The stored retry pairs this loading with the same action that just failed.
            latestRetry = RetryOperation(loading, function)
            handelError(e)
            Timber.e(e)
        }
    } finally {
        model.hideLoading(loading)
    }
}
