/*
 * Requests one page of urgent rentals for an ally across several branches, renaming pageNo and
 * pageSize to the data source's page and limit.
 */
package com.zentavo.allie.features.rentals.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.UrgentRentalsQuery

suspend fun RentalRepository.getUrgentRentalsSafeApiCall(
    allyId: String,
    branchIds: List<String>,
    pageNo: Int,
    pageSize: Int
    ) : Response<UrgentRentalsQuery.Data> {

    return remoteDataSource.getUrgentRentals(
        allyId = allyId,
        branchIds= branchIds,
        page=pageNo,
        limit=pageSize
    )

}
