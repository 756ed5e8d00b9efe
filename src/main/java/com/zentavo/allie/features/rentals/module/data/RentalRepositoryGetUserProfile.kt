package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.UserQuery

/**
 * Forwards the id to getUserById without any check.
 */
suspend fun RentalRepository.getUserProfileSafeApiCall( id: String ) : Response<UserQuery.Data> {
    return remoteDataSource.getUserById( id )
}
