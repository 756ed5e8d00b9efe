/*
 * Rejects a rental in a coroutine while a full-screen, non-cancelable loading is shown, and
 * publishes the use case's data through rejectRentalSuccess when it succeeds. If an exception is
 * thrown, the same suspend call is kept with its loading as latestRetry so it can be run again.
 * The loading is hidden in every outcome.
 */
package com.zentavo.allie.features.rentals.screens.reject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.allie.features.rentals.module.usecases.RejectRentalUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class RejectRentalViewModel(
    private val rejectRentalUseCase: RejectRentalUseCase,

    ) : AppBaseViewModel() {
    val rejectRentalSuccess = MutableLiveData<String>()

    fun rejectRental(id: String, rejectReasons: List<RejectReason>, otherReason: String?) {
        // The work is wrapped as a lambda so the same call can run now and be stored for a retry.
        // Only the ids of the chosen reasons are sent.
        val makeCall: suspend () -> Unit = {
            val rejectReasonsIds = rejectReasons.map { it.id }
            handleResult(rejectRentalUseCase(id, rejectReasonsIds, otherReason)) {
                // postValue is used because this runs inside a coroutine, and it hands the value
                // to observers on the main thread.
                rejectRentalSuccess.postValue(it.data)
            }
        }
        val blockingLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        // The loading is set before the launch, so it is already shown when the call starts.
        loading.value = blockingLoading
        // Runs the call under a blocking loading; on failure keeps it as the latest retry
        viewModelScope.launch {
            try {
                makeCall()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(blockingLoading, makeCall)
                handelError(e)
                Timber.e(e)
            } finally {
                // This hides the same Loading instance that was shown, whether the call succeeded,
                // threw an exception or was cancelled.
                hideLoading(blockingLoading)
            }
        }
    }


}
