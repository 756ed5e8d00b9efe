/*
 * Fetches CarRentPriceDetails for one rental from the repository, forwarding the wallet and
 * installment flags as given; whatever effect they have on the price is decided there.
 */
package com.zentavo.allie.features.rentals.module.usecases

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.domain.CarRentPriceDetails
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase

class GetRentalAboutPriceUseCase(repository: IRentalRepository) : BaseUseCase<IRentalRepository>(repository) {
  suspend operator fun invoke(
    rentalId: String,
    withWallet: Boolean,
    withInstallment: Boolean
  ): AppResult<CarRentPriceDetails> =
    repository.getRentalAboutPrice(rentalId, withWallet, withInstallment)
}
