/*
 * Marks one car inactive by forwarding its id to the repository's deactivateCar and returning that
 * AppResult<Boolean> as is.
 */
package com.zentavo.allie.features.cars.usecase

import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class DeactivateCarUseCase(repository: ICarsRepository) :
    BaseUseCase<ICarsRepository>(repository) {

    suspend operator fun invoke(carId: String): AppResult<Boolean> {
        return repository.deactivateCar(carId)
    }
}
