/*
 * Deletes the user's account by calling the user repository's deleteAccount and returning its
 * AppResult to the caller unchanged.
 */
package com.zentavo.allie.features.profile.module.useCase

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class DeleteAccountUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke(): AppResult<String> {
        return repository.deleteAccount()
    }
}
