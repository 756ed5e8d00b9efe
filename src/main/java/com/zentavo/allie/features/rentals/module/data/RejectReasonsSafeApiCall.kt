/*
 * Forwards the status to remoteDataSource.rejectReasons and returns its result unchanged.
 */
package com.zentavo.allie.features.rentals.module.data

internal suspend fun RentalRepository.rejectReasonsSafeApiCall(status: String) =
    remoteDataSource.rejectReasons(status)
