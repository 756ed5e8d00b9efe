/*
 * Logs in with a user name and passes the response through; unlike the email login, it stores
 * nothing locally.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.LoginMutation

suspend fun UserRepository.loginSafeApiCall(
    password: String,
    userName: String,
    token: String
): Response<LoginMutation.Data> {
    return remoteDataSource.login(password, userName, token)
}
