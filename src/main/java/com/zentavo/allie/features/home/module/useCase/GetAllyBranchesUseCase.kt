/*
 * Wraps the user repository's ally-branch lookup as a suspend callable, forwarding to
 * getAllyBranches without added logic.
 */
package com.zentavo.allie.features.home.module.useCase

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class GetAllyBranchesUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {
    suspend operator fun invoke() = repository.getAllyBranches()
}
