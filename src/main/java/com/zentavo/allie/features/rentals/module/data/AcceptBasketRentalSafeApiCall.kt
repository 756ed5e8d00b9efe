/*
 * Suspending RentalRepository extension that passes id to remoteDataSource.acceptBasketRental and
 * returns its result.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.acceptBasketRentalSafeApiCall(id: String) = remoteDataSource.acceptBasketRental(id)
