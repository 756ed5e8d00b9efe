/*
 * Fetches customer types from the remote source and returns the response unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.GetCustomerTypesQuery

suspend fun UserRepository.getCustomerTypesSafeApiCall(): Response<GetCustomerTypesQuery.Data> {
    return remoteDataSource.getCustomerTypes()
}
