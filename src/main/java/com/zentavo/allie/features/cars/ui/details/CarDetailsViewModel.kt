/*
 * Loads one car's profile into the carProfile LiveData while a non-cancelable full-screen loader
 * is shown. getCarProfile wraps the use-case call in a suspend lambda, so the same code runs once
 * in the coroutine and, after a failure, again through latestRetry. Errors go to handelError and
 * the log. The finally block hides the loader whether the call succeeds or throws.
 */
package com.zentavo.allie.features.cars.ui.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.cars.usecase.GetCarProfileUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class CarDetailsViewModel(private val getCarProfileUseCase: GetCarProfileUseCase) :
    AppBaseViewModel() {

    val carProfile = MutableLiveData<CarProfile>()

    fun getCarProfile(carId: String) {
        val call: suspend () -> Unit = {
            val result = getCarProfileUseCase(carId)
            handleResult(result, data = {carProfile.value = it.data})
        }

        val loadingOptions = Loading(
            status = LoadingStatus.Show.FullScreenNotCancelable
        )
        loading.value = loadingOptions

        viewModelScope.launch {
            try {
                call()
            } catch (e: Throwable) {
                // Keeps the same loading options, so a retry shows the same full-screen loader as
                // the first attempt.
                latestRetry = RetryOperation(loadingOptions) { call() }
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loadingOptions)
            }
        }
    }

}
