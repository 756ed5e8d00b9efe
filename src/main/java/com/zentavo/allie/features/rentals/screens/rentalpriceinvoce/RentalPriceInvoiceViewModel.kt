/*
 * Sends a rental invoice for a car the ally receives, optionally uploading an invoice image first.
 * A screen stores the image through setImage, then calls sendData with the grand total and an id.
 * If an image is set, the upload runs first and its returned imageUser value becomes the imageUrl
 * of the receive-car request. Each network step shows a full-screen, non-cancelable loading,
 * stores a retry on failure and hides that loading in finally.
 */
package com.zentavo.allie.features.rentals.screens.rentalpriceinvoce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.register.module.usecases.UploadImageUseCase
import com.zentavo.allie.features.rentals.module.usecases.AllyReceiveCarUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import com.zentavo.base.utils.isNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class RentalPriceInvoiceViewModel(
    private val uploadImageUseCase: UploadImageUseCase,
    private val allyReceiveCarUseCase: AllyReceiveCarUseCase
) :
    AppBaseViewModel() {

    private val _invoiceSuccess = SingleLiveEvent<Boolean>()
    val invoiceSuccess: SingleLiveEvent<Boolean> = _invoiceSuccess
    /**
     * Decides the path in sendData: set means upload first, null means send without an image.
     */
    val image = MutableLiveData<String>()
    val dismiss = SingleLiveEvent<Boolean>()

    fun setImage(image: String) {
        this.image.value = image
    }

    fun sendData(grandTotal: Double?, id: String) {
        if (image.value.isNotNull()) {
            val function: suspend () -> Unit = {
                val uploadedImage = uploadImageUseCase(image.value!!, "ally.invoice")
                handleResult(uploadedImage) {
                    // Runs only when the upload result is handled as a success, so a failed upload
                    // never sends the receive-car request.
                    sendAllyReceiveCarRequest(id, grandTotal, it.data.imageUser)
                }
            }
            // Blocking operation: show loading, remember the retry on failure, always hide loading
            val blockingLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            loading.value = blockingLoading
            viewModelScope.launch {
                try {
                    function()
                } catch (e: Throwable) {
                    // The retry keeps the whole lambda, so retrying after a failed upload
                    // re-uploads the image before sending.
                    latestRetry = RetryOperation(blockingLoading, function)
                    handelError(e)
                    Timber.e(e)
                } finally {
                    hideLoading(blockingLoading)
                }
            }
        } else {
            sendAllyReceiveCarRequest(id, grandTotal)
        }
    }

    /**
     * Launches its own coroutine, so when called from the upload its errors are caught and retried
     * here, not by the upload's catch.
     */
    private fun sendAllyReceiveCarRequest(
        id: String,
        grandTotal: Double?,
        imageUrl: String? = null
    ) {
        val function: suspend () -> Unit = {
            val result = allyReceiveCarUseCase(id, imageUrl, grandTotal)
            handleResult(result) {
                // Success only emits true once through the single event; the grand total and image
                // are not cleared.
                _invoiceSuccess.value = true
            }
        }
        // Blocking operation: show loading, remember the retry on failure, always hide loading
        val blockingLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = blockingLoading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(blockingLoading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(blockingLoading)
            }
        }
    }

}
