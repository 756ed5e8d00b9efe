package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading

import timber.log.Timber

/**
 * Runs [function]; on failure stores it as the latest retry and reports the error. Always hides [loading] afterwards.
 */
private suspend fun BaseViewModel.startWrapBlockingCode(function: suspend () -> Unit,loading: Loading) {
  try {
    function()
  } catch (thr: Throwable) {
    // Keeps this exact block and its loading so a later retry can rerun it.
    latestRetry = RetryOperation(loading, function)
    handelError(thr)
    Timber.e(thr)
  }finally {
    // Runs on every outcome.
    hideLoading(loading)
  }
}
