/*
 * Times how long the app stays in the background. onStop starts a coroutine that emits
 * forceRestart after three minutes, and onResume cancels it.
 */
package com.zentavo.allie.features

import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModel constructor(
    private val isLoggedInUserUseCase: IsLoggedInUserUseCase
) : AppBaseViewModel() {

    var job: Job? = null

    val forceRestart = SingleLiveEvent<Void>()

    //check login

    fun isLoggedIn(): Boolean = isLoggedInUserUseCase.invoke()

    fun onStop() {
        // Cancelling first keeps at most one pending timer, even if onStop runs twice.
        job?.cancel()
        job = viewModelScope.launch {
            delay(180000) // 3 min
            forceRestart.call()
        }
    }

    fun onResume() {
        job?.cancel()
    }
}
