package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRentalsUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
  /**
   * branchId and bookingNo may each be null; status, page and limit are required and passed
   * through unchecked.
   */
  suspend operator fun invoke(
    branchId: String?,
    status: RentalStatus,
    bookingNo: String?,
    page: Int,
    limit: Int
  ): AppResult<ListData<Rental>> =
    repository.getRentals(branchId, status, bookingNo, page, limit)
}
