package com.zentavo.allie.features.rentals.screens.rentaldetails

/**
 * Rejects the extension request with [extensionId] and returns the handled result.
 */
private suspend fun RentalDetailViewModel.rejectExtensionRequestRentalId(extensionId:String): String {
  // The use case result is unwrapped by handleResult before being returned.
  return rejectExtensionRequestUseCase(extensionId).handleResult()
}
