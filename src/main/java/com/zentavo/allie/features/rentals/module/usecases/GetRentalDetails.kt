/*
 * Loads one Rental by id from the rental repository's getRentalDetail and returns its AppResult
 * unchanged.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRentalDetails(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * The block body behaves like the expression-bodied siblings: a single forwarded call.
     */
    suspend operator fun invoke(id: String): AppResult<Rental> {
        return repository.getRentalDetail(id)
    }
}
