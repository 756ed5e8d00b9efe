/*
 * Sends the logout request and returns its response, but first clears local authentication and the
 * selected branch, whatever the server's response says.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.moneam.LogoutMutation

suspend fun UserRepository.logoutSafeApiCall():
        Response<LogoutMutation.Data> {
    val logoutResponse = remoteDataSource.sendLogoutRequest()
    localDataSource.authenticationManager.logout()
    BranchFilter.selectedBranch = null
    return logoutResponse
}
