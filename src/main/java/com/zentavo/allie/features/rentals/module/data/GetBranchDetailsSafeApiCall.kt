/*
 * Suspending RentalRepository extension that returns the result of
 * remoteDataSource.getBranchDetails(id) as is, with no handling of its own.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.getBranchDetailsSafeApiCall(id: String) = remoteDataSource.getBranchDetails(id)
