/*
 * Saves a car's edited details by handing the CarEdit object straight to the repository; success
 * or failure comes back untouched in the AppResult<Boolean>.
 */
package com.zentavo.allie.features.cars.usecase

import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.allie.features.cars.domain.CarEdit
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class EditCarUseCase(repository: ICarsRepository) :
    BaseUseCase<ICarsRepository>(repository) {

    suspend operator fun invoke(carEdit: CarEdit): AppResult<Boolean> {
        return repository.editCar(carEdit)
    }
}
