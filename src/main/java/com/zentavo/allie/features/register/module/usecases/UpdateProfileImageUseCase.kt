/*
 * Passes a profile image string and an id unchanged to the user repository's image update, as a
 * suspending call.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

class UpdateProfileImageUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository)  {

     suspend operator fun invoke(image: String,id:String) = repository.updateImage(image,id)
}
