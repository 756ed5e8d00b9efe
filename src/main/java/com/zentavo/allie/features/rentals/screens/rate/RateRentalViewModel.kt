/*
 * Sends a rental rating through RateRentalUseCase in viewModelScope while a full-screen,
 * non-cancelable loader is shown. rateSuccess fires once when handleResult runs its success
 * callback. Anything thrown is passed to the base error handling and logged, and the call is kept
 * so that it can be retried.
 */
package com.zentavo.allie.features.rentals.screens.rate

import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.rentals.module.usecases.RateRentalUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class RateRentalViewModel(private val rateRentalUseCase: RateRentalUseCase) : AppBaseViewModel() {
    /**
     * A SingleLiveEvent, so the dialog reacts to each success once and not again when it
     * re-observes.
     */
    val rateSuccess = SingleLiveEvent<Boolean>()

    fun rate(rentalId: String, rate: Int, comment: String?){
        val rateBlock: suspend () -> Unit = {
            rateRentalUseCase.invoke(rentalId, rate, comment).handleResult { result ->
                rateSuccess.value = true
            }
        }

        // Blocking loader while rating; a failure is kept as the latest retry
        val newLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = newLoading
        viewModelScope.launch {
            try {
                rateBlock()
            } catch (error: Throwable) {
                // The whole rateBlock is stored together with its own loading instance, so a retry
                // reruns the complete call.
                latestRetry= RetryOperation(newLoading, rateBlock)
                handelError(error)
                Timber.e(error)
            } finally {
                // Runs on both success and failure and hides the exact loading instance this call
                // showed.
                hideLoading(newLoading)
            }
        }
    }

}
