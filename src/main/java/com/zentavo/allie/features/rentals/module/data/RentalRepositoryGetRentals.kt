/*
 * Requests one page of rentals filtered by branch, status and optional booking number from the
 * remote data source.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.moneam.RentalsQuery

/**
 * bookingNo defaults to null when callers omit it.
 */
suspend fun RentalRepository.getRentalsSafeApiCall(
    branchId: String?,
    status : RentalStatus,
    bookingNo : String? = null,
    pageNo : Int,
    pageSize: Int
    ) : Response<RentalsQuery.Data> {

    return remoteDataSource.getRentals( branchId, status, bookingNo, pageNo, pageSize )

}
