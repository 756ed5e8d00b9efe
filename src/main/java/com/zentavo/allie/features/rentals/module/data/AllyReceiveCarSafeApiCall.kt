/*
 * Forwards id, pic and the nullable grandTotal, in that order, to remoteDataSource.allyReceiveCar
 * and returns its result.
 */
package com.zentavo.allie.features.rentals.module.data

suspend fun RentalRepository.allyReceiveCarSafeApiCall(id: String, pic: String, grandTotal: Double?) = remoteDataSource.allyReceiveCar(id, pic, grandTotal)
