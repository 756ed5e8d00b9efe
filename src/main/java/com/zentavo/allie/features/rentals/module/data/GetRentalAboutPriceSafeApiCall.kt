/*
 * Passes rentalId, withWallet and withInstallment, in that order, to
 * remoteDataSource.getRentalAboutPrice and returns its result unchanged.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.getRentalAboutPriceSafeApiCall(
    rentalId: String,
    withWallet: Boolean,
    withInstallment: Boolean
) = remoteDataSource.getRentalAboutPrice(rentalId, withWallet, withInstallment)
