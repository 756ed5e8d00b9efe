/*
 * Adds a logout flow on top of BaseViewModel. It runs LogoutUseCase in viewModelScope behind a
 * full-screen, non-cancelable loading state, then restarts the app at MainActivity in a fresh
 * task. If an exception is thrown, the operation is stored in latestRetry and the error goes to
 * handelError; the loading state is hidden either way. Navigation is published through nextScreen,
 * and its observer supplies the Activity that starts the next screen.
 */
package com.zentavo.allie.viewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.MainActivity
import com.zentavo.allie.features.profile.module.useCase.LogoutUseCase
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

open class AppBaseViewModel : BaseViewModel() {

    // Resolved from the root Koin scope on first access
    private val logoutUseCase: LogoutUseCase by lazy {
        // An anonymous KoinComponent gives access to inject() without this class implementing
        // KoinComponent.
        object : KoinComponent {
            val value: LogoutUseCase by inject()
        }.value
    }

    override fun logout(nextScreen: SingleLiveEvent<BaseNavigationDestination<*, *>>) {
        // Both result callbacks go to the splash screen, so the session is left whether logout
        // succeeds or fails, and a failure shows no message. Kept as a lambda so latestRetry can
        // rerun it.
        val operation: suspend () -> Unit = {
            handleResult(
                logoutUseCase(),
                { false },
                { navigateToSplashScreen() },
                { navigateToSplashScreen() }
            )
        }
        // The same Loading instance is later hidden and kept for retry, so the indicator that is
        // shown is the one that gets removed.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                operation()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(loading, operation)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }
    private fun navigateToSplashScreen(){

        nextScreen.value = object : BaseNavigationDestination.Activities<Unit>(
            false,
            Unit
        ) {
            override fun start(component: Activity) {
                Intent(
                    component,
                    MainActivity::class.java
                ).apply {
                    // CLEAR_TASK together with NEW_TASK drops the back stack, so Back cannot
                    // return to screens from the ended session.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    component.startActivity(it)
                    component.finish()
                }
            }
        }
    }

}
