/*
 * Guards the rate-success action. If it fails, a RetryOperation with the same loading and action
 * is saved, the error is handled and logged. The loading is hidden either way.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

private suspend fun wrapOnRateSuccessBlockingCode(
    function: suspend () -> Unit, model: BaseViewModel, loading: Loading
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        model.apply {
            latestRetry = RetryOperation(loading, function)
            handelError(e)
            Timber.e(e)
        }
    } finally {
        // Hiding here covers both outcomes, so an error cannot leave this loading shown.
        model.hideLoading(loading)
    }
}
