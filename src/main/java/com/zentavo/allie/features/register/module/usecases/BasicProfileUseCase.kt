/*
 * Validates basic profile input locally and forwards it to the repository only when every check
 * passes. invoke walks its checks in order and returns an AppResult.Error with a validation
 * LocalException and a localized message for the first failure. Otherwise it returns the result of
 * repository.sendBasicProfile. The message source is resolved lazily through a standalone Koin
 * component, the same way as in the bank account use case.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.User
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.LocalException
import com.zentavo.base.utils.isEmailValid
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BasicProfileUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {

    // Resolved through a standalone Koin component on first use.
    private val applicationResource: IApplicationResource by lazy {
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        dateOfBirth: String
    ): AppResult<User> {
        return when {
            // Email is checked before the names, so an invalid email hides any name error.
            // dateOfBirth has no check here and is passed through as given.
            !email.isEmailValid() -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_email)
                )
            )
            // Each name must be 2 to 20 characters, bounds included: "Al" passes and a
            // 21-character name fails. First and last name share the same short and long messages,
            // so the message alone does not say which field failed.
            firstName.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_name_short)
                )
            )
            firstName.length > 20 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_name_long)
                )
            )
            lastName.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_name_short)
                )
            )
            lastName.length > 20 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_name_long)
                )
            )
            else -> repository.sendBasicProfile(firstName, lastName, email, dateOfBirth)
        }
    }
}
