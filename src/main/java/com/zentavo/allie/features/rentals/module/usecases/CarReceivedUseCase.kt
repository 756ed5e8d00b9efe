package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class CarReceivedUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * Calls carReceivedRental; the id is forwarded without checks, like its siblings.
     */
    suspend operator fun invoke(id: String): AppResult<String> = repository.carReceivedRental(id)
}
