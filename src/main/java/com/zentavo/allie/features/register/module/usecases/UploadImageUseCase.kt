/*
 * Passes an image string and a topic to the repository's image upload, as a suspending call, and
 * returns its result unchanged.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class UploadImageUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke(image: String, topic: String) = repository.uploadImage(image, topic)
}
