/*
 * Requests a one-time code for a phone number only when the caller reports the number as valid.
 * Otherwise it returns a validation error with a localized message, and the repository is not
 * called.
 */
package com.zentavo.allie.features.register.module.usecases

import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.allie.features.register.module.domain.Otp
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseUseCase
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.LocalException
import org.koin.core.context.GlobalContext

class RequestOtpUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    private val applicationResource: IApplicationResource by lazy {
        GlobalContext.get().get()
    }

    /**
     * The phone format is not checked here, so isValid must come from the caller's own check.
     * Passing true sends any string, even an empty one, to the repository.
     */
    suspend operator fun invoke(phone: String, isValid: Boolean): AppResult<Otp> {
        return when {
            isValid -> repository.requestOtp(phone)
            else -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.invalid_mobile_format)
                )
            )
        }
    }
}
