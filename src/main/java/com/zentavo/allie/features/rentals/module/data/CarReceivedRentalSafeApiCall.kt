/*
 * Suspending extension that hands id to remoteDataSource.carReceived; its return type is inferred
 * from that call.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.carReceivedRentalSafeApiCall(id: String) = remoteDataSource.carReceived(id)
