/*
 * Passes the chosen ApplicationLanguage to the user repository's setDeviceLocale and returns its
 * AppResult as is, adding no validation or mapping of its own.
 */
package com.zentavo.allie.features.profile.module.useCase

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class SetDeviceLocaleUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke(language: ApplicationLanguage): AppResult<String> {
        return repository.setDeviceLocale(language)
    }
}
