/*
 * Lets callers run the rental repository's booking-number-to-rental-id lookup as a suspend
 * function, passing the booking number through unchanged.
 */
package com.zentavo.allie.features.home.module.useCase

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.base.platform.BaseUseCase

class GetRentalIdFromBookingNoUseCase(repository: IRentalRepository) :
    BaseUseCase<IRentalRepository>(repository) {

    suspend operator fun invoke(bookingNo: String) =
        repository.getRentalIdFromBookingNo(bookingNo)
}
