package com.zentavo.allie.features.register.module.usecases

import android.text.TextUtils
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
 * User name may be an email or a phone number
 */
class LoginUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    private val applicationResource: IApplicationResource by lazy {
        GlobalContext.get().get()
    }

    /**
     * Password comes before userName here; both are String, so swapped arguments at a call site
     * still compile.
     */
    suspend operator fun invoke(password: String, userName: String): AppResult<UserStatus> {
        return when {
            // Accepts an email or digits only, e.g. "12345"; "+12345" is rejected. isDigitsOnly is
            // true for an empty string, so an empty userName is excluded separately.
            userName.isEmailValid() || (userName.isNotEmpty() && TextUtils.isDigitsOnly(userName)) -> repository.login(password, userName)
            else -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.basic_profile_error_input)
                )
            )
        }
    }
}
