/*
 * Passes an image string and topic to the remote source's upload and returns its response
 * unchanged.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.UploadImageMutation

suspend fun UserRepository.uploadImageSafeCall(
    image: String,
    topic: String,
): Response<UploadImageMutation.Data> {
    return remoteDataSource.uploadImage(image, topic)
}
