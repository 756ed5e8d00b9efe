/*
 * Submits the basic profile fields to the remote source and returns its response unchanged,
 * without touching the repository's local data.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.BasicProfileMutation

suspend fun UserRepository.sendBasicProfileSafeCall(
    firstName: String,
    lastName: String,
    email: String,
    dateOfBirth: String,
): Response<BasicProfileMutation.Data> {
    return remoteDataSource.sendBasicProfile(firstName, lastName, email, dateOfBirth)
}
