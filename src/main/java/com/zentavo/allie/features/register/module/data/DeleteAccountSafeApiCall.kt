/*
 * Deletes the account through the remote source and returns the mutation response unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.DeleteAccountMutation

suspend fun UserRepository.deleteAccountSafeApiCall(): Response<DeleteAccountMutation.Data> {
    return remoteDataSource.deleteAccount()
}
