/*
 * Fetches ally branches from the remote source and returns the response as-is.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.AllyAreaBranchesQuery

suspend fun UserRepository.getAllyBranchesSafeApiCall(): Response<AllyAreaBranchesQuery.Data> {
    return remoteDataSource.getAllyBranches()
}
