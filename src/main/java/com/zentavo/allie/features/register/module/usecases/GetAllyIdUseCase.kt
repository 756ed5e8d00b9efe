/*
 * Returns the repository's getAllyId result directly, with no checks, as a plain call that does
 * not suspend.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class GetAllyIdUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {
    operator fun invoke() = repository.getAllyId()
}
