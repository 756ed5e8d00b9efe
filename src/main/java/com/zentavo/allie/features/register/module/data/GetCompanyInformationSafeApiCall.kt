/*
 * Requests company information from the remote source and returns the response with no local side
 * effects.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.GetMyAllyCompanyInformationQuery

suspend fun UserRepository.getCompanyInformationSafeApiCall(): Response<GetMyAllyCompanyInformationQuery.Data> {
    return remoteDataSource.getMyAllyCompanyInformation()
}
