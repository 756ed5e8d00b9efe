/*
 * Fetches a page of cars via the repository; the nullable branchId, page and limit pass through
 * unchanged, so paging rules and the null case belong to the repository.
 */
package com.zentavo.allie.features.cars.usecase

import com.zentavo.allie.features.cars.data.ICarsRepository
import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetCarsUseCase(repository: ICarsRepository) :
    BaseUseCase<ICarsRepository>(repository) {

    suspend operator fun invoke(branchId: String?, page: Int, limit: Int): AppResult<ListData<Car>> {
        return repository.getCars(branchId, page, limit)
    }
}
