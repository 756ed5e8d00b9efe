/*
 * Loads one rental's details and publishes its extension requests through viewState. The first
 * request is dropped, and when installments are available each request's payment method is
 * cleared. start shows a full-screen, non-cancelable loading state and runs the load on
 * viewModelScope. On any throwable it stores a retry and passes the error to the base handler.
 * Loading is hidden whatever the outcome.
 */
package com.zentavo.allie.features.rentals.screens.extensionsHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest
import com.zentavo.allie.features.rentals.module.usecases.GetRentalDetails
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class ExtensionsHistoryViewModel(
    private val getRentalDetails: GetRentalDetails
) : AppBaseViewModel() {

    val viewState = MutableLiveData<ViewState>()

    fun start(
        id: String,
        isInstallmentsAvailable: Boolean
    ) {
        // Wrapped in a lambda so RetryOperation can rerun the exact same load.
        val function: suspend () -> Unit = {
            handleResult(getRentalDetails(id)) { result ->
                // The first request is skipped
                val extensionRequests = result.data.extensionRequests
                    ?.drop(1)
                    ?.map { request ->
                        if (isInstallmentsAvailable)
                            // For example, three requests with the flag true give the last two,
                            // each with a null paymentMethod. A null list stays null, and a single
                            // request gives an empty list.
                            request.copy(paymentMethod = null)
                        else
                            request
                    }

                viewState.value = ViewState.ExtensionRequestsLoaded(extensionRequests)
            }
        }

        // The same instance is shown, stored with the retry and passed to hideLoading.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Kept so the failed load can be retried
                latestRetry = RetryOperation(loading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    /**
     * ExtensionRequestsLoaded is its only case, and it is the one the fragment's when handles.
     */
    sealed class ViewState {
        data class ExtensionRequestsLoaded(val extensionRequests: List<ExtensionRequest>?) :
            ViewState()
    }
}
