package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.AllyRateRentalMutation

suspend fun RentalRepository.rateRentalSafeApiCall(
    feedbackRentalId: String,
    value : Int,
    feedback : String? )
    : Response<AllyRateRentalMutation.Data> {

    // Named arguments keep feedbackRentalId and feedback, both strings, from swapping; value is
    // not range-checked here.
    return remoteDataSource.rateRental(
        rentalId = feedbackRentalId,
        rate = value,
        comment = feedback
    )
}
