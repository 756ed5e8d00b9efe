/*
 * Fetches a User profile through the rental repository's getUserProfile, passing the id and
 * returning the AppResult unchanged.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.User
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetUserRentalUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * Suspends until the repository answers.
     */
    suspend operator fun invoke(id: String): AppResult<User> {
        return repository.getUserProfile(id)
    }
}
