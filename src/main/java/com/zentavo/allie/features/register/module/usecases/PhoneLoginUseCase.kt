/*
 * Passes the phone number and one-time code straight to the repository's phone login, with no
 * local format check on either value.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.platform.BaseUseCase

/**
 * Otp is used to login
 */
class PhoneLoginUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {
    suspend operator fun invoke(phone: String, otp: String) = repository.phoneLogin(phone, otp)
}
