/*
 * Registers the cars feature in a Koin module supplied by the caller: one repository, four view
 * models and five use cases. The repository is built with named constructor arguments. Every other
 * entry uses create, which builds the class reflectively and resolves each constructor parameter
 * from the graph. View models go through the viewModel DSL, so they are obtained through Android's
 * ViewModel mechanism. The use cases are factories and give a fresh instance on every request.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.data.CarsRepository
import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.allie.features.cars.ui.details.CarDetailsViewModel
import com.zentavo.allie.features.cars.ui.editCar.EditCarViewModel
import com.zentavo.allie.features.cars.ui.list.CarsListViewModel
import com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewViewModel
import com.zentavo.allie.features.cars.usecase.ActivateCarUseCase
import com.zentavo.allie.features.cars.usecase.DeactivateCarUseCase
import com.zentavo.allie.features.cars.usecase.EditCarUseCase
import com.zentavo.allie.features.cars.usecase.GetCarProfileUseCase
import com.zentavo.allie.features.cars.usecase.GetCarsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.create

internal object CarsKoinModule : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        with(koinModule) {
            // A factory, so each resolution builds a new repository; the two data sources are
            // resolved by parameter type and need definitions elsewhere in the graph.
            factory<ICarsRepository> {
                CarsRepository(
                    localDataSource = get(),
                    remoteDataSource = get()
                )
            }
            // create resolves constructor parameters only when the definition is requested. A
            // missing dependency therefore surfaces the first time this view model is asked for,
            // not when the module is loaded.
            viewModel<CarsListViewModel> { create<CarsListViewModel>() }
            viewModel<CarDetailsViewModel> { create<CarDetailsViewModel>() }
            viewModel<EditCarViewModel> { create<EditCarViewModel>() }
            viewModel<OwnCarMediaPreviewViewModel> { create<OwnCarMediaPreviewViewModel>() }
            factory<GetCarsUseCase> { create<GetCarsUseCase>() }

            factory<ActivateCarUseCase> { create<ActivateCarUseCase>() }
            factory<DeactivateCarUseCase> { create<DeactivateCarUseCase>() }
            factory<GetCarProfileUseCase> { create<GetCarProfileUseCase>() }
            factory<EditCarUseCase> { create<EditCarUseCase>() }
        }
    }
}
