/*
 * Koin module body for the branches feature. The repository definition calls
 * BranchesRepositoryFactory with the resolving Scope (this) and the caller's DefinitionParameters
 * (it). The view models and use cases are declared through the experimental builders, so their
 * dependencies come from this and other loaded modules.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.branches.data.IBranchesRepository
import com.zentavo.allie.features.branches.ui.details.BranchDetailsViewModel
import com.zentavo.allie.features.branches.ui.filter.FilterBranchesViewModel
import com.zentavo.allie.features.branches.ui.list.BranchesListViewModel
import com.zentavo.allie.features.branches.usecase.ActivateBranchUseCase
import com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase
import com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase
import com.zentavo.allie.features.branches.usecase.GetBranchesUseCase
import com.zentavo.allie.features.branches.usecase.GetFilterCitiesUseCase
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.factory

/**
 * This takes effect only when run with a Module receiver. Every factory definition yields a new
 * instance on each resolution.
 */
val all_modules_9: Module.() -> Unit = {
    factory<IBranchesRepository> { BranchesRepositoryFactory(this, it) }

    // Constructor arguments of the following definitions are resolved by reflection
    viewModel<BranchesListViewModel>()
    viewModel<BranchDetailsViewModel>()
    viewModel<FilterBranchesViewModel>()

    factory<GetBranchesUseCase>()
    factory<ActivateBranchUseCase>()
    factory<DeactivateBranchUseCase>()
    factory<GetBranchDetailsUseCase>()
    factory<GetFilterCitiesUseCase>()
}
