/*
 * Fetches a rental id for a booking number; a null number goes unchanged to the remote data
 * source.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.RentalIdFromBookingNoQuery

suspend fun RentalRepository.getRentalIdFromBookingNoSafeApiCall( bookingNo: String? ) : Response<RentalIdFromBookingNoQuery.Data> {
    return remoteDataSource.getRentalIdFromBookingNo( bookingNo )
}
