/*
 * Suspending RentalRepository extension that passes id straight to remoteDataSource.acceptRental
 * and returns its result.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.acceptRentalSafeApiCall(id: String) = remoteDataSource.acceptRental(id)
