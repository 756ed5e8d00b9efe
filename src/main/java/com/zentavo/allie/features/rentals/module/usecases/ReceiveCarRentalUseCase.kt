package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class ReceiveCarRentalUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * Distinct from CarReceivedUseCase: this one calls receiveCarRental. The id is forwarded
     * unchecked.
     */
    suspend operator fun invoke(id: String): AppResult<String> = repository.receiveCarRental(id)
}
