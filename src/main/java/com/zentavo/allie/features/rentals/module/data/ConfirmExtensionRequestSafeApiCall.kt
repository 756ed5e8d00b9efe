/*
 * Passes extensionId unchanged to remoteDataSource.confirmExtensionRequest and returns whatever
 * that suspending call yields.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.confirmExtensionRequestSafeApiCall(extensionId: String) =
    remoteDataSource.confirmExtensionRequest(extensionId)
