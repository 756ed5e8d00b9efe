package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class AllyReceiveCarUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * All three arguments may be null and reach allyReceiveCar unchanged; nothing is validated
     * here.
     */
    suspend operator fun invoke(id: String?, pic: String?, grandTotal: Double?): AppResult<Unit> =
        repository.allyReceiveCar(id, pic, grandTotal)
}
