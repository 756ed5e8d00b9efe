/*
 * Chooses the screen after splash and publishes it through nextScreen: onboarding when
 * HasTokenUseCase reports no token, home otherwise.
 */
package com.zentavo.allie.features.splash.screens

import com.zentavo.allie.features.register.module.usecases.HasTokenUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel

class SplashViewModel constructor(private val hasTokenUseCase: HasTokenUseCase) : AppBaseViewModel() {
    fun navigate(){
        if (hasTokenUseCase().not()) {
            nextScreen.value = NavigateToOnboardingDestination(Unit)
        } else {
            nextScreen.value = NavigateToHomeDestination(Unit)
        }
    }
}
