/*
 * Fetches jurisdiction areas from the remote source and returns the response with no local
 * processing.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.JurisDictionAreasQuery

suspend fun UserRepository.getJurisdictionAreasSafeApiCall(): Response<JurisDictionAreasQuery.Data> {
    return remoteDataSource.getJurisdictionAreas()
}
