/*
 * Sends the reject-basket-rental mutation with the given id to the remote data source and returns
 * its response as is.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.RejectBasketRentalMutation

suspend fun RentalRepository.rejectBasketRentalSafeApiCall( basketRejectId: String
) : Response<RejectBasketRentalMutation.Data> {

    return remoteDataSource.rejectBasketRental( basketRejectId )

}
