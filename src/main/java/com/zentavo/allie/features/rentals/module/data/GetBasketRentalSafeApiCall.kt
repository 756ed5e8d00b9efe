/*
 * Forwards limit and page, in that order, to remoteDataSource.getBasketRental and returns its
 * result without checking either value.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.getBasketRentalSafeApiCall(limit: Int, page: Int) = remoteDataSource.getBasketRental(limit, page)
