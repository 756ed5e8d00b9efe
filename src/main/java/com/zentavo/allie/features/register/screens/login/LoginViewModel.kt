/*
 * Holds the login form state for phone or email sign-in, works out whether the sign-in button is
 * enabled, and runs the OTP request or email login use cases. Each action wraps its work in a
 * suspend lambda and hands it to runBlockingOperation. That method launches the lambda in
 * viewModelScope behind a full-screen loader and keeps it as the retry operation if it throws.
 * Results become a nextScreen destination (OTP screen, account-not-exist dialog or home) or an
 * error value, both inherited from AppBaseViewModel along with loading and handleResult.
 */
package com.zentavo.allie.features.register.screens.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.usecases.EmailLoginUseCase
import com.zentavo.allie.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.allie.features.register.screens.accountNotExist.AccountNotExistDialogFragmentArgs
import com.zentavo.allie.features.register.screens.otp.OtpFragmentArgs
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.LocalException
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val requestOtpUseCase: RequestOtpUseCase,
    private val emailLoginUseCase: EmailLoginUseCase
) : AppBaseViewModel() {
    /**
     * Phone is the starting mode, so a fresh screen validates only the phone field.
     */
    val loginType = MutableLiveData<LoginType>().apply { value = LoginType.Phone }
    /**
     * The empty starting values keep the button disabled until the user types something.
     */
    val phone = MutableLiveData<String>().apply { value = "" }
    val email = MutableLiveData<String>().apply { value = "" }
    val password = MutableLiveData<String>().apply { value = "" }

    /**
     * Stays null until a source emits. In phone mode, a phone of "  " trims to empty and gives
     * false. In email mode, "a@b" with password " " gives true, because the password is not
     * trimmed.
     */
    val isSignInButtonEnabled: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // Recomputed whenever any of the login inputs changes
        val observer = Observer<Any?> {
            value = if (loginType.value == LoginType.Phone) {
                !phone.value?.trim().isNullOrEmpty()
            } else {
                !email.value?.trim().isNullOrEmpty() && !password.value.isNullOrEmpty()
            }
        }
        // All four sources share one observer, so a change to any of them re-reads the current
        // values of all inputs.
        addSource(loginType, observer)
        addSource(phone, observer)
        addSource(email, observer)
        addSource(password, observer)
        value = null
    }


    /**
     * Works on the phone argument, not the phone LiveData, so callers must pass the value they
     * want sent.
     */
    fun requestOtp(phone: String, isValid: Boolean) {
        val function: suspend () -> Unit = {
            handleResult(requestOtpUseCase.invoke(phone, isValid)) { result ->
                if (result.data.status != "error") {
                    // Any status other than the literal "error", including null, counts as success
                    // and opens the OTP screen with the returned otp.
                    nextScreen.value =
                        object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                            override fun start(component: Fragment) {
                                component.findNavController().navigate(
                                    R.id.otpFragment,
                                    OtpFragmentArgs(phone, result.data.otp).toBundle()
                                )
                            }
                        }
                } else {
                    // Only this error code opens the dialog, which receives the phone; every other
                    // error code falls through to the error value.
                    if (result.data.errorCode == "PHONE_NOT_EXIST") {
                        nextScreen.value =
                            object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                                override fun start(component: Fragment) {
                                    component.findNavController().navigate(
                                        R.id.accountNotExistDialogFragment,
                                        AccountNotExistDialogFragmentArgs(phone).toBundle()
                                    )
                                }
                            }
                    } else {
                        // Carries the first entry of errors as the message, or null when errors is
                        // null.
                        error.postValue(
                            AppResult.Error(
                                LocalException(
                                    ErrorType.Local.Validation.validationError,
                                    result.data.errors?.get(0)
                                )
                            )
                        )
                    }
                }
            }
        }
        // Running through the shared helper gives this request the loader, retry and error
        // handling.
        runBlockingOperation(function)
    }

    fun emailLogin(email: String, password: String) {
        val function: suspend () -> Unit = {
            handleResult(emailLoginUseCase.invoke(email, password)) { result ->
                if (result.data.status != "error") {
                    nextScreen.value =
                        object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                            override fun start(component: Fragment) {
                                // popUpTo navigation_main with inclusive true clears that graph
                                // from the back stack, so pressing back from home does not return
                                // to login.
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.navigation_main, true)
                                    .build()
                                component.findNavController()
                                    .navigate(R.id.homeFragment, null, navOptions)
                            }
                        }
                } else {

                    error.postValue(
                        AppResult.Error(
                            LocalException(
                                ErrorType.Local.Validation.validationError,
                                result.data.errors?.get(0)
                            )
                        )
                    )

                }
            }
        }
        runBlockingOperation(function)
    }

    // Shows a non-cancelable full screen loader while the operation runs;
    // on failure the operation is kept for retry and the error is reported.
    private fun runBlockingOperation(function: suspend () -> Unit) {
        // One Loading instance is shown, hidden and stored for retry, so each close matches the
        // loader this operation opened.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Keeps the same lambda with its captured arguments, so a retry repeats the
                // identical request.
                latestRetry = RetryOperation(loading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success and failure, so the loader never stays on screen after the
                // operation ends.
                hideLoading(loading)
            }
        }
    }


    /**
     * Selects which inputs isSignInButtonEnabled checks.
     */
    enum class LoginType {
        Email,

        Phone
    }
}
