/*
 * Sends the receive-car mutation for the given id through the remote data source and returns its
 * response.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.ReceiveCarMutation

suspend fun RentalRepository.receiveCarRentalSafeApiCall( id: String ) : Response<ReceiveCarMutation.Data> {

    return remoteDataSource.receiveCar( id )

}
