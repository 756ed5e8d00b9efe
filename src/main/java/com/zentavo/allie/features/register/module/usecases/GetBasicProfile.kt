/*
 * Suspends while the repository loads the basic profile data and returns that result unchanged,
 * adding no validation.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class GetBasicProfile(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {
    suspend operator fun invoke() = repository.getBasicProfileData()
}
