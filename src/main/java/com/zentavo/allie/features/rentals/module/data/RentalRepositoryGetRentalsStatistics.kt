/*
 * Fetches a branch's declined and overall rental statistics, storing the declined response in the
 * caller's holder and returning the other.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.DeclinedRentalsStatisticsQuery
import com.zentavo.moneam.RentalsStatisticsQuery
import kotlin.jvm.internal.Ref

suspend fun RentalRepository.getRentalsStatisticsSafeApiCall(declinedRentalsStatistics: Ref.ObjectRef<Response<DeclinedRentalsStatisticsQuery.Data>?>, branchId: String?): Response<RentalsStatisticsQuery.Data> {
    // Set first, so the holder stays filled even if the second request throws.
    declinedRentalsStatistics.element = remoteDataSource.getDeclinedRentalsStatistics(branchId)

    return remoteDataSource.getRentalsStatistics( branchId )

}
