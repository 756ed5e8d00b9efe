/*
 * Runs the basket-accept use case for a rental id and returns the String that handleResult gives.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

public suspend inline fun RentalDetailViewModel.acceptBasketRentalRentalId(id: String): String {

    return handleResult(acceptRentalBasketUseCase.invoke(id))
}
