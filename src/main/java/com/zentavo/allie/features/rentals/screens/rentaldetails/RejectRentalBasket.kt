/*
 * Runs the reject-basket use case for one id and passes its result to handleResult.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

private suspend fun rejectRentalBasket(model: RentalDetailViewModel, id: String) =
    model.handleResult(model.rejectRentalBasketUseCase(id))
