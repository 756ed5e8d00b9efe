/*
 * Fetches reject reasons for the given status's value and passes the use-case result to
 * handleResult.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.allie.features.home.module.domain.RentalStatus

private suspend fun fetchRejectReasons(model: RentalDetailViewModel, status: RentalStatus) =
    model.handleResult(model.getRejectReasonsUseCase(status.value))
