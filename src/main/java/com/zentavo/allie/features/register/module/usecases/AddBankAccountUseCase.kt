/*
 * Validates bank account input locally before handing it to the repository. invoke runs its checks
 * in a fixed order and returns an AppResult.Error wrapping a validation LocalException with a
 * localized message for the first broken rule. Only when every check passes does it return what
 * repository.sendBankAccount yields. The message source is read lazily through Koin, and only
 * inside failing branches.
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddBankAccountUseCase(repository: IUserRepository) : BaseUseCase<IUserRepository>(repository) {

    // Resolved through a standalone Koin component on first use.
    private val applicationResource: IApplicationResource by lazy {
        // inject() is an extension on KoinComponent, so this throwaway anonymous component
        // supplies the receiver, and the lazy delegate caches its value.
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    suspend operator fun invoke(
        name: String,
        bankName: String,
        accountNumber: String,
        city: String
    ): AppResult<User> {
        // Branches run top to bottom and the first match wins. With name "A" and city "", only the
        // short-name error comes back, city is never checked, and the repository is not called.
        // The bounds themselves are valid, so names of 2 and 200 characters pass.
        return when {
            name.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_name_short)
                )
            )
            name.length > 200 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_name_long)
                )
            )
            bankName.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_bank_name_short)
                )
            )
            bankName.length > 200 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_bank_name_long)
                )
            )
            city.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_city_name_short)
                )
            )
            // City is capped at 50 characters, not 200 like the two names.
            city.length > 50 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_city_name_long)
                )
            )
            // Account number is checked last although it is the third parameter, and its short and
            // long failures share one message.
            accountNumber.length < 2 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_ban)
                )
            )
            accountNumber.length > 50 -> AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.bank_profile_error_ban)
                )
            )
            else -> repository.sendBankAccount(name, bankName, accountNumber, city)
        }
    }
}
