/*
 * Runs a suspending action, and if it throws, keeps the action for retry, passes the error to
 * handelError and logs it; loading is hidden on both paths.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import timber.log.Timber

public suspend inline fun BaseViewModel.acceptBasketRentalWrapBlockingCode(loading: Loading,
    noinline blockingCode: suspend () -> Unit) {
    try {
        blockingCode()
    } catch (e: Throwable) {
        try {
            // Storing the lambda here is why the parameter must be noinline.
            latestRetry = RetryOperation(loading, blockingCode)
            handelError(e)
            Timber.e(e)

        } catch (e1: Throwable) {
            // The loading state is still cleared when error handling itself fails
            hideLoading(loading)
            throw e1
        }
    }

    hideLoading(loading)

}
