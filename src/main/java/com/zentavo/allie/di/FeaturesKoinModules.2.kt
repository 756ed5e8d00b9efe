/*
 * Declares one Koin module for the home screens, listing their view models and use cases, built by
 * Koin's experimental builders, which resolve each constructor parameter from the graph.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.home.module.useCase.GetAllyBranchesUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalIdFromBookingNoUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalsStatisticsUseCase
import com.zentavo.allie.features.home.module.useCase.GetUrgentRentalsUseCase
import com.zentavo.allie.features.home.screens.AllyBranchesViewModel
import com.zentavo.allie.features.home.screens.HomeViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.factory

object FeaturesKoinModules {

    val allModules= module {

        //ViewModels
        viewModel<HomeViewModel>()
        viewModel<AllyBranchesViewModel>()

        //Use cases
        factory<GetAllyBranchesUseCase>()
        // Factory definitions build a new instance on every injection, so no use case object is
        // shared between requests.
        factory<GetUrgentRentalsUseCase>()
        factory<GetRentalIdFromBookingNoUseCase>()
        factory<GetRentalsStatisticsUseCase>()

    }
}
