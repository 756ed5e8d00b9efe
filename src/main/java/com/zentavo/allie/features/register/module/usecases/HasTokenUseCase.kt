/*
 * Asks the repository whether a token is held and returns that answer directly, without
 * suspending.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class HasTokenUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {
    operator fun invoke() = repository.hasToken()
}
