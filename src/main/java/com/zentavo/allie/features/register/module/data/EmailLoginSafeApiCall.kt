/*
 * Logs in by email through the remote source and, unless the mapped status is "error", stores the
 * returned tokens and profile-completion flags before returning the raw response.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.allie.features.register.Mapper
import com.zentavo.base.data.UserAuth
import com.zentavo.moneam.LoginMutation

suspend fun UserRepository.emailLoginSafeApiCall(
    password: String,
    email: String,
    token: String
): Response<LoginMutation.Data> {
    val loginMutationResponse = remoteDataSource.login(password, email, token)
    loginMutationResponse.data?.run {
        // toUserStatus is resolved with Mapper in scope; a null result skips every local update.
        val userStatus = with(Mapper) { toUserStatus() }
        userStatus?.run {
            if (status != "error") {
                localDataSource.authenticationManager.userAuth =
                    UserAuth(
                        this.token,
                        refreshToken
                    )
                localDataSource.authenticationManager.basicProfileCompleted = basicProfileCompleted
                localDataSource.authenticationManager.bankAccountCompleted = bankAccountCompleted
                // Inside this block token means the mapped status's token, not the token parameter
                // sent to login; parsing runs only when it is non-null.
                this.token?.run {
                    localDataSource.authenticationManager.parseToken(this)
                }
            }
        }
    }
    return loginMutationResponse
}
