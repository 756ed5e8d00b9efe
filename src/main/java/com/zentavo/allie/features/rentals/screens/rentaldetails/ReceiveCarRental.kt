/*
 * Runs the receive use case for one rental id and passes its result to handleResult.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

private suspend fun receiveCarRental(model: RentalDetailViewModel, id: String) =
    model.handleResult(model.receiveCarRentalUseCase(id))
