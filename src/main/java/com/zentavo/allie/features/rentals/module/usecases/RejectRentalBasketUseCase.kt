/*
 * Counterpart of AcceptRentalBasketUseCase: sends the basket rental id to rejectBasketRental
 * unchecked and, unlike RejectRentalUseCase, passes no reasons.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class RejectRentalBasketUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    suspend operator fun invoke(id: String): AppResult<String> = repository.rejectBasketRental(id)
}
