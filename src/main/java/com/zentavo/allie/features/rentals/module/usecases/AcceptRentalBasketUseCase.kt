/*
 * Lets callers accept a basket rental by invoking the use case like a function with the rental id.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class AcceptRentalBasketUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke(id: String): AppResult<String> = repository.acceptBasketRental(id)
}
