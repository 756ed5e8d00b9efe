/*
 * Fetches the cities available for filtering branches from the repository held by BaseUseCase,
 * within a coroutine.
 */
package com.zentavo.allie.features.branches.usecase

import com.zentavo.allie.features.branches.data.IBranchesRepository
import com.zentavo.base.platform.BaseUseCase

class GetFilterCitiesUseCase constructor(
    repository: IBranchesRepository
) : BaseUseCase<IBranchesRepository>(repository) {
    suspend operator fun invoke(
    ) = repository.getFilterCities()
}
