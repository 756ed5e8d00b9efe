/*
 * Logs in by phone and one-time code, and caches the returned tokens and profile-completion flags
 * locally unless the mapped status is "error".
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.allie.features.register.Mapper
import com.zentavo.base.data.UserAuth
import com.zentavo.moneam.PhoneLoginMutation

suspend fun UserRepository.phoneLoginSafeCall(
    token: String,
    phone: String,
    otp: String,
): Response<PhoneLoginMutation.Data> {
    val phoneLogin = remoteDataSource.phoneLogin(token, phone, otp)
    // If the data is null or the status is "error", no local write happens, but the response is
    // still returned unchanged.
    phoneLogin.data?.let { Mapper.run { it.toUserStatus() } }
        ?.takeUnless { it.status == "error" }
        ?.run {
            localDataSource.authenticationManager.userAuth = UserAuth(this.token, refreshToken)
            localDataSource.authenticationManager.basicProfileCompleted =
                this.basicProfileCompleted
            localDataSource.authenticationManager.bankAccountCompleted = this.bankAccountCompleted
            // The token is parsed only when one came back.
            this.token?.let { localDataSource.authenticationManager.parseToken(it) }
        }

    return phoneLogin
}
