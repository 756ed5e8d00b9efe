/*
 * Pages through basket rentals: page and limit go to getBasketRental unchecked, and the result
 * comes back as ListData of Rental inside an AppResult.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRentalsBasketUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    suspend operator fun invoke(page: Int, limit: Int): AppResult<ListData<Rental>> =
        repository.getBasketRental(page, limit)
}
