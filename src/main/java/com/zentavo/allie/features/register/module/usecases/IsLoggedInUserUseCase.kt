/*
 * Treats holding a token as being logged in, calling the same repository hasToken that
 * HasTokenUseCase uses.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class IsLoggedInUserUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {
    operator fun invoke() = repository.hasToken()
}
