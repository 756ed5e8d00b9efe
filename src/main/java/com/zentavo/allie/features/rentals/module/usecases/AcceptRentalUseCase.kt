package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class AcceptRentalUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * No checks here: the id goes to the repository as is.
     */
    suspend operator fun invoke(id: String): AppResult<String> = repository.acceptRental(id)
}
