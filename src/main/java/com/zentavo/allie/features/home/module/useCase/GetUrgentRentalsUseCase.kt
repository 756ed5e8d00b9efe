/*
 * Fetches one page of urgent rentals by passing ally id, branch ids, page and limit unchanged to
 * the rental repository as a suspend callable, with no validation here.
 */
package com.zentavo.allie.features.home.module.useCase

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.platform.BaseUseCase

class GetUrgentRentalsUseCase(repository: IRentalRepository) :
    BaseUseCase<IRentalRepository>(repository) {

    suspend operator fun invoke(
        allyId: String,
        branchIds: List<String>,
        page: Int,
        limit: Int
    ) = repository.getUrgentRentals(allyId, branchIds, page,
        limit
    )
}
