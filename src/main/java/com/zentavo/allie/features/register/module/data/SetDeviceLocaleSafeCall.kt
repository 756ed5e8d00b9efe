/*
 * Sends the chosen application language to the remote source as the device locale and returns its
 * response unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.moneam.SetDeviceLocaleMutation

suspend fun UserRepository.setDeviceLocaleSafeCall(
    language: ApplicationLanguage,
): Response<SetDeviceLocaleMutation.Data> {
    return remoteDataSource.setDeviceLocale(language)
}
