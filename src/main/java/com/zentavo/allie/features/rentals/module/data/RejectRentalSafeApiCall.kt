/*
 * Passes the id, reasons list and otherReason straight to remoteDataSource.rejectRental and
 * returns its result.
 */
package com.zentavo.allie.features.rentals.module.data

internal suspend fun RentalRepository.rejectRentalSafeApiCall(id: String, reasons: List<String>, otherReason: String) =
    remoteDataSource.rejectRental(id, reasons, otherReason)
