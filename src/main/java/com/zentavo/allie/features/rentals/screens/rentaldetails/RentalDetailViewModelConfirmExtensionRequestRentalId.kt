/*
 * Runs the extension-confirm use case for an extension id and returns the String that handleResult
 * gives.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

public suspend inline fun RentalDetailViewModel.confirmExtensionRequestRentalId(extensionId: String): String {

    return handleResult(confirmExtensionRequestUseCase.invoke(extensionId))
}
