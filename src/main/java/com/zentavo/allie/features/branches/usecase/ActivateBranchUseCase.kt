/*
 * Activates the branch with the given id by delegating to the repository held by BaseUseCase, from
 * a coroutine.
 */
package com.zentavo.allie.features.branches.usecase

import com.zentavo.allie.features.branches.data.IBranchesRepository
import com.zentavo.base.platform.BaseUseCase

class ActivateBranchUseCase constructor(
    repository: IBranchesRepository
) : BaseUseCase<IBranchesRepository>(repository) {
    suspend operator fun invoke(
        branchId: String,
    ) = repository.activateBranch(branchId)
}
