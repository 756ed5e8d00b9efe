/*
 * Adds the rental use cases to a Koin module as factories, giving one new instance per request.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.CarReceivedUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetUserRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.ReceiveCarRentalUseCase
import org.koin.core.module.Module
import org.koin.experimental.builder.create

fun Module.rentalUseCases() {
    // create builds the class by reflection, resolving every constructor argument from the Koin
    // graph when the instance is requested.
    factory { create<GetUserRentalUseCase>() }
    factory { create<AcceptRentalUseCase>() }
    factory { create<ReceiveCarRentalUseCase>() }
    factory { create<CarReceivedUseCase>() }
}
