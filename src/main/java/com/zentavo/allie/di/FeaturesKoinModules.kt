/*
 * Groups the Koin definitions for the app's screens, registering view models with the
 * lifecycle-aware viewModel builder and home use cases as factories, and collects every module in
 * allModules so a caller can load them together.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.MainActivityViewModel
import com.zentavo.allie.features.home.module.useCase.GetAllyBranchesUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalIdFromBookingNoUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalsStatisticsUseCase
import com.zentavo.allie.features.home.module.useCase.GetUrgentRentalsUseCase
import com.zentavo.allie.features.home.screens.AllyBranchesViewModel
import com.zentavo.allie.features.home.screens.HomeViewModel
import com.zentavo.allie.features.onboarding.OnboardingViewModel
import com.zentavo.allie.features.splash.screens.SplashViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.factory

internal object FeaturesKoinModules {

    private val mainActivityViewModelModule = module {
        // The experimental builder constructs the class by reflection and resolves each
        // constructor parameter from the Koin graph, so any new constructor dependency must be
        // declared in a loaded module or creation fails.
        viewModel<MainActivityViewModel>()
    }

    //splash screen
    private val splashViewModelModule = module {
        viewModel<SplashViewModel>()
    }

    //onboarding screen
    private val onboardingViewModelModule = module {
        viewModel<OnboardingViewModel>()
    }

    //home screen
    private val homeViewModelsModule = module {
        viewModel<HomeViewModel>()
        viewModel<AllyBranchesViewModel>()
    }

    private val homeUseCasesModule = module {
        // Each factory definition returns a new use case on every request, so no two consumers
        // share one instance.
        factory<GetAllyBranchesUseCase>()
        factory<GetUrgentRentalsUseCase>()
        factory<GetRentalIdFromBookingNoUseCase>()
        factory<GetRentalsStatisticsUseCase>()
    }

    /**
     * Only modules listed here are exposed outside this object, so a new private module must be
     * added to this list to be loaded through allModules.
     */
    val allModules: List<Module> = listOf(
        mainActivityViewModelModule,
        splashViewModelModule,
        onboardingViewModelModule,
        homeViewModelsModule,
        homeUseCasesModule
    )
}
