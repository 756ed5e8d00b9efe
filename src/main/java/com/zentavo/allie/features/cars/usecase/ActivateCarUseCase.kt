/*
 * Marks one car active by passing its id to the repository and returning the repository's
 * AppResult flag unchanged.
 */
package com.zentavo.allie.features.cars.usecase

import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class ActivateCarUseCase(repository: ICarsRepository) :
    BaseUseCase<ICarsRepository>(repository) {

    suspend operator fun invoke(carId: String): AppResult<Boolean> {
        return repository.activateCar(carId)
    }
}
