/*
 * Lists customer statuses for the rentals feature, but reads them from the user repository, not
 * the rental one.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.allie.features.rentals.module.domain.CustomerStatus
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetCustomerTypesUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {
    /**
     * Takes no arguments and returns the result unchanged.
     */
    suspend operator fun invoke(): AppResult<List<CustomerStatus>> = repository.getCustomerTypes()
}
