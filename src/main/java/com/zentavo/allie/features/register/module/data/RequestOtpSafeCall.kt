/*
 * Requests a one-time code for the phone from the remote source and returns its response
 * unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.RequestPasscodeMutation

suspend fun UserRepository.requestOtpSafeCall(
    token: String,
    phone: String,
): Response<RequestPasscodeMutation.Data> =
    remoteDataSource.requestOtp(token, phone)
