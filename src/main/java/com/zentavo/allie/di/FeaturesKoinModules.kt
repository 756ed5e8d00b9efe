package com.zentavo.allie.di

import com.zentavo.allie.features.MainActivityViewModel
import com.zentavo.allie.features.home.module.useCase.GetAllyBranchesUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalIdFromBookingNoUseCase
import com.zentavo.allie.features.home.module.useCase.GetUrgentRentalsUseCase
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.factory

internal object FeaturesKoinModules {

    private val mainActivityViewModelModule = module {
        viewModel<MainActivityViewModel>()
    }

    //home screen
    private val homeUseCasesModule = module {
        // Each request builds a new use case, and its constructor parameters are resolved from
        // Koin, so each dependency must be declared in a loaded module.
        factory<GetAllyBranchesUseCase>()
        factory<GetUrgentRentalsUseCase>()
        factory<GetRentalIdFromBookingNoUseCase>()
    }

    /**
     * The modules above are private, so only those listed here reach the container.
     */
    val allModules: List<Module> = listOf(
        mainActivityViewModelModule,
        homeUseCasesModule
    )
}
