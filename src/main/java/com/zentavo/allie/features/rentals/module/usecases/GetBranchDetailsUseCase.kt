/*
 * Fetches one Branch by id through the rental repository and returns the repository's AppResult as
 * is, without mapping or checks.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetBranchDetailsUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    suspend operator fun invoke(id: String): AppResult<Branch> = repository.getBranchDetails(id)
}
