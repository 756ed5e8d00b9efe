package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class RejectRentalUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
    /**
     * reasons and otherReason (which may be null) are forwarded as given; nothing checks that
     * either is present.
     */
    suspend operator fun invoke(id: String, reasons: List<String>, otherReason: String?): AppResult<String> = repository.rejectRental(id,reasons,otherReason)
}
