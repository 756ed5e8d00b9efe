/*
 * Forwards a possibly null branch id unchanged to the rental repository's statistics query as a
 * suspend callable; handling null is left to the repository.
 */
package com.zentavo.allie.features.home.module.useCase

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.platform.BaseUseCase

class GetRentalsStatisticsUseCase(repository: IRentalRepository) :
    BaseUseCase<IRentalRepository>(repository) {

    suspend operator fun invoke(branchId: String?) =
        repository.getRentalsStatistics(branchId)
}
