package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class AllyReceiveCarUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * pic and grandTotal may be null; all three reach allyReceiveCar unchanged and nothing is validated
     * here.
     */
    suspend operator fun invoke(id: String, pic: String?, grandTotal: Double?): AppResult<Unit> =
        repository.allyReceiveCar(id, pic, grandTotal)
}
