/*
 * Drives the phone-verification step of registration: it asks for a one-time code for a phone
 * number, runs a countdown that unlocks resending when it ends, and logs in with the phone and
 * code. On a successful code request, the received code is put in otp and the countdown restarts.
 * The screen observes remainingTime and isResendActive, which only the single timer writes. A
 * successful login navigates home. Both network calls share one pattern: a blocking loader, the
 * work saved for retry on failure, and the loader hidden at the end.
 */
package com.zentavo.allie.features.register.screens.otp

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.usecases.PhoneLoginUseCase
import com.zentavo.allie.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.LocalException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

class OtpViewModel(private val requestOtpUseCase: RequestOtpUseCase, private val phoneLoginUseCase: PhoneLoginUseCase): AppBaseViewModel() {

    /**
     * Holds the countdown text as "HH:MM:SS" while counting, and an empty string before it starts
     * and after it ends.
     */
    val remainingTime: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val isResendActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val otp: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    private lateinit var timer: CountDownTimer
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
    /**
     * The "00" pattern pads each part to two digits, so 5 becomes "05". The English locale keeps
     * the digits Western whatever the device language.
     */
    internal val decimalFormat: DecimalFormat = (numberFormat as DecimalFormat).apply {
        applyPattern("00")
    }

    /**
     * Cancels any running countdown, then starts a new one ticking every second; resend stays off
     * until it finishes.
     */
    fun startCountDownTimer(remainingTimeMillis: Long = 60000L) {
        remainingTime.value = ""
        isResendActive.value = false
        // Without this, an older timer would keep writing remainingTime alongside the new one.
        if (::timer.isInitialized) timer.cancel()
        timer = object : CountDownTimer(remainingTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each part is taken from the same millisecond count; for example 3725000 gives 1
                // hour, 2 minutes and 5 seconds, shown as "01:02:05", and 59500 shows "00:00:59".
                val hours = decimalFormat.format((millisUntilFinished / (1000 * 60 * 60)) % 24)
                val minutes = decimalFormat.format((millisUntilFinished / (1000 * 60)) % 60)
                val seconds = decimalFormat.format((millisUntilFinished / 1000) % 60)
                remainingTime.value = "$hours:$minutes:$seconds"
            }

            override fun onFinish() {
                remainingTime.value = ""
                isResendActive.value = true
            }
        }.start()
    }

    /**
     * Stops the timer so it no longer updates LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        if (::timer.isInitialized) timer.cancel()
        super.onCleared()
    }



    fun requestOtp(phone: String, isValid: Boolean = true) {
        val function: suspend () -> Unit = {
            val result = requestOtpUseCase(phone, isValid)
            handleResult(result) {
                // A reply with status "error" is shown as a validation error carrying the first
                // message, or no message when errors is null; any other status counts as success.
                if(it.data.status == "error") {
                    error.postValue(AppResult.Error(LocalException(ErrorType.Local.Validation.validationError, it.data.errors?.get(0))))
                } else {
                    otp.postValue(it.data.otp)
                    startCountDownTimer()
                }
            }
        }
        // Show a blocking loader, run the request and keep it for retry on failure
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Keeps the same loader and block so a retry re-runs the request exactly as
                // before.
                latestRetry = RetryOperation(loading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on both success and failure, so the full-screen loader never stays up.
                hideLoading(loading)
            }
        }
    }

    fun phoneLogin(phone: String, otp: String) {
        val function: suspend () -> Unit = {
            val result = phoneLoginUseCase(phone, otp)
            handleResult(result) {
                if(it.data.status == "error") {
                    error.postValue(AppResult.Error(LocalException(ErrorType.Local.Validation.validationError, it.data.errors?.get(0))))
                } else {
                    nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                        override fun start(component: Fragment) {
                            // Pops everything up to and including navigation_main, so pressing
                            // back from home does not return to this flow.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.navigation_main, true)
                                .build()
                            component.findNavController().navigate(R.id.homeFragment, null, navOptions)
                        }
                    }
                }
            }
        }
        // Show a blocking loader, run the login and keep it for retry on failure
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(loading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

}
