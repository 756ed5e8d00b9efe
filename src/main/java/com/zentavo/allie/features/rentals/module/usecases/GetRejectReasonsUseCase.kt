package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRejectReasonsUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * The status filter is passed through as given; null is not replaced by a default.
     */
    suspend operator fun invoke(status: String?): AppResult<List<RejectReason>> = repository.rejectReasons(status)
}
