package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRejectReasonsUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * The status filter (the raw rental status) is passed through as given.
     */
    suspend operator fun invoke(status: String): AppResult<List<RejectReason>> = repository.rejectReasons(status)
}
