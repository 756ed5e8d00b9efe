/*
 * Feeds a profile view: it loads the user's basic profile into observable fields, turns menu taps
 * into navigation destinations posted on nextScreen, and runs logout and account deletion through
 * the use cases. Every network call goes through handleRequest, which shows a non-cancelable
 * full-screen loader, runs the request in viewModelScope and hides that same loader when it ends.
 * A thrown failure stores a RetryOperation wrapping the same suspend block so it can be rerun. The
 * support tap emits a one-shot event instead of a destination.
 */
package com.zentavo.allie.features.profile.screens.profile

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.features.MainActivity
import com.zentavo.allie.features.profile.module.useCase.DeleteAccountUseCase
import com.zentavo.allie.features.profile.module.useCase.LogoutUseCase
import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.HttpUtils
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel(
    private val getBasicProfile: GetBasicProfile,
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : AppBaseViewModel() {
    /**
     * phone and name start as empty strings so bound views have text before start() fills them;
     * the image URL starts null.
     */
    val phone = MutableLiveData<String?>("")
    val name = MutableLiveData("")
    val userProfileImage = MutableLiveData<String?>()
    /**
     * The Void payload carries no data; each call() is only a signal.
     */
    private val _callCustomerService = SingleLiveEvent<Void>()
    val callCustomerService = _callCustomerService

    fun start() {
        // The name is the trimmed first and last names joined by a space: " Ana " and "Diaz" give
        // "Ana Diaz"; a null part is written into the template as "null".
        handleRequest(request = { getBasicProfile() }, result = {
            val allyProfile = it.data.allyProfile
            name.value = "${allyProfile?.firstName?.trim()} ${allyProfile?.lastName?.trim()}"
            phone.value = allyProfile?.phone?.trim()
            userProfileImage.value = allyProfile?.profileImage
        })
    }

    fun editProfileClick() {
        // The destination's start receives the observing Fragment and navigates with its
        // NavController, passing no arguments.
        nextScreen.value = object :
            BaseNavigationDestination.Fragments<Unit>(false, Unit) {
            override fun start(component: Fragment) {
                component.findNavController().navigate(R.id.editProfileFragment, null)
            }
        }
    }

    fun languageClick() {
        nextScreen.value = object :
            BaseNavigationDestination.Fragments<Unit>(false, Unit) {
            override fun start(component: Fragment) {
                component.findNavController().navigate(R.id.languageFragment, null)
            }
        }
    }

    fun faqClick() {
        nextScreen.value = object :
            BaseNavigationDestination.Fragments<Unit>(false, Unit) {
            override fun start(component: Fragment) {
                component.findNavController().navigate(R.id.faqFragment, null)
            }
        }
    }

    fun supportClick() {
        _callCustomerService.call()
    }

    /**
     * An empty logout payload is treated as a failure and posts the generic error instead of
     * leaving the screen.
     */
    fun onLogoutClicked() {
        handleRequest(request = {
            logoutUseCase()
        }, result = {
            if (it.data.isEmpty()) error.value = HttpUtils.somethingWentWrongAppResult
            else navigateToLoginScreen()
        })
    }

    private fun navigateToLoginScreen() {
        nextScreen.value =
            object : BaseNavigationDestination.Activities<Unit>(false, Unit) {
                override fun start(component: Activity) {
                    Intent(
                        component, MainActivity::class.java
                    ).apply {
                        // Clearing the task removes every activity beneath, so Back cannot return
                        // to the logged-in screens.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        component.startActivity(this)
                        component.finish()
                    }
                }
            }
    }

    fun deleteAccount() {
        // Once deletion succeeds, the inherited logout routine takes nextScreen to route the user
        // away.
        handleRequest(request = {
            deleteAccountUseCase()
        }, result = {
            logout(nextScreen)
        })
    }

    // Runs the request behind a full-screen blocking loader; on failure stores a retry and reports the error
    private fun <T> handleRequest(
        request: suspend () -> AppResult<T>,
        result: (AppResult.Success<T>) -> Unit,
    ) {
        // The request and its result handling are bundled into one suspend block so the retry can
        // replay both.
        val function: suspend () -> Unit = {
            handleResult(request()) { result(it) }
        }
        val blockingLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        // The loader is posted before launching, so it appears even before the coroutine starts.
        loading.value = blockingLoading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(blockingLoading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                // The same Loading instance is hidden on both success and failure.
                hideLoading(blockingLoading)
            }
        }
    }
}
