/*
 * Loads one car's profile by id through the repository, adding no caching, checks or mapping, so
 * errors surface exactly as the repository reports them.
 */
package com.zentavo.allie.features.cars.usecase

import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetCarProfileUseCase(repository: ICarsRepository) :
    BaseUseCase<ICarsRepository>(repository) {

    suspend operator fun invoke(carId: String): AppResult<CarProfile> {
        return repository.getCarProfile(carId)
    }
}
