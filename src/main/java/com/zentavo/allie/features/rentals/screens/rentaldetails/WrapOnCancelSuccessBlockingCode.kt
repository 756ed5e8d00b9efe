/*
 * Wraps the cancel-success action. A thrown error is stored as the model's latest retry, passed to
 * handelError and logged with Timber. The given loading is hidden afterwards.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

private suspend fun wrapOnCancelSuccessBlockingCode(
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
        // This sits in finally, so it runs after success and after a caught error alike.
        model.hideLoading(loading)
    }
}
