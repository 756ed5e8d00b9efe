/*
 * Passes an image string and id to the remote source's image update and returns its response
 * unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.ProfileImageMutation

suspend fun UserRepository.updateImageSafeCall(
    image: String,
    id: String,
): Response<ProfileImageMutation.Data> {
    return remoteDataSource.updateImage(image, id)
}
