/*
 * Suspending extension that forwards id to remoteDataSource.getRentById and returns that call's
 * result directly.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.getRentalDetailSafeApiCall(id: String) = remoteDataSource.getRentById(id)
