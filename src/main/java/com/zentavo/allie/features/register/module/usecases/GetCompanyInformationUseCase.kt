/*
 * Suspends on the repository's company information lookup and passes back whatever it returns,
 * with no checks of its own.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class GetCompanyInformationUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {
    suspend operator fun invoke() = repository.getCompanyInformation()
}
