/*
 * Checks the email's format locally and only then passes the email and password to the
 * repository's email login. A badly formed address becomes a validation error and never reaches
 * the repository.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.allie.features.register.module.domain.UserStatus
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.LocalException
import com.zentavo.base.utils.isEmailValid
import org.koin.core.context.GlobalContext

/**
 * Email is used to login
 * Password is used to login
 */
class EmailLoginUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    /**
     * Fetched from the global Koin container on first use, which happens only on the invalid email
     * branch, so Koin must be started before that branch runs.
     */
    private val applicationResource: IApplicationResource by lazy {
        GlobalContext.get().get()
    }

    suspend operator fun invoke(email: String, password: String): AppResult<UserStatus> {
        return when {
            // Only the email is checked here. The password goes to the repository unchanged, even
            // when it is empty.
            !email.isEmailValid() -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_email)
                )
            )
            else -> repository.emailLogin(email, password)
        }
    }
}
