/*
 * Submits a rating for one rental: rentalId, rate and the optional comment reach rateRental
 * unchanged, and success carries no value (Unit).
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class RateRentalUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
  suspend operator fun invoke(
    rentalId: String,
    rate: Int,
    comment: String?
  ): AppResult<Unit> =
    repository.rateRental(rentalId, rate, comment)
}
