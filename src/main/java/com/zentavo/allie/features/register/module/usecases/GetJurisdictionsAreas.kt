/*
 * Suspends on the repository's jurisdiction area lookup and returns its AppResult as it is.
 * Callers must handle both the list of areas and any error the repository reports.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.data.JurisdictionArea
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetJurisdictionsAreas(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {
    suspend operator fun invoke(): AppResult<List<JurisdictionArea>> {
        return repository.getJurisdictionAreas()
    }
}
