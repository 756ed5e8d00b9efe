/*
 * Connects account and sign-in requests to the remote API and keeps the local session store in
 * step with their results. Each suspend method wraps one remote call in safeApiCall, passes an
 * AppResult.Error through unchanged and maps a Success payload into a domain type, either through
 * Mapper or with an inline constructor. The four token-based calls (login, emailLogin, requestOtp,
 * phoneLogin) first fetch a device push token and return a generic error, without contacting the
 * server, if that fetch throws. Profile and bank-account saves turn a server status of "error"
 * into a validation error. Otherwise they cache the returned user and set a completion flag, which
 * the synchronous getters read back with null treated as false.
 */
package com.zentavo.allie.features.register.module.data

import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.allie.features.home.module.domain.AllyBranchArea
import com.zentavo.allie.features.register.Mapper
import com.zentavo.allie.features.register.module.domain.AllyCompanyItem
import com.zentavo.allie.features.register.module.domain.LicenceImage
import com.zentavo.allie.features.register.module.domain.Otp
import com.zentavo.allie.features.register.module.domain.UserStatus
import com.zentavo.allie.features.rentals.module.domain.CustomerStatus
import com.zentavo.base.data.BasicProfile
import com.zentavo.base.data.JurisdictionArea
import com.zentavo.base.data.User
import com.zentavo.base.data.UserAuth
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseRepository
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.LocalException
import com.zentavo.base.utils.exhaustive
import com.zentavo.base.utils.getFireBaseToken
import com.zentavo.base.utils.HttpUtils

/**
 * Session state lives in localDataSource.authenticationManager. The logins, logout,
 * sendBasicProfile and sendBankAccount write to it; every other call just maps the remote result.
 */
class UserRepository(
    localDataSource: IUserLocalDataSource,
    remoteDataSource: IUserRemoteDataSource
) : BaseRepository<IUserLocalDataSource, IUserRemoteDataSource>(localDataSource, remoteDataSource),
    IUserRepository {

    /**
     * A flag that was never written reads as false, so an empty session counts as incomplete.
     * sendBasicProfile sets it to true, and login copies the server's value, which may be null and
     * then also reads as false.
     */
    override fun isBasicProfileCompleted(): Boolean =
        localDataSource.authenticationManager.basicProfileCompleted ?: false

    /**
     * Same null-as-false rule as the basic profile flag. Here sendBankAccount sets it to true and
     * login copies the server's value.
     */
    override fun isBankAccountCompleted(): Boolean =
        localDataSource.authenticationManager.bankAccountCompleted ?: false

    //To check that user has token or not
    override fun hasToken() =
        localDataSource.authenticationManager.isUserLoggedIn

    /**
     * Returns the cached user without any network call. Within this class, sendBasicProfile and
     * sendBankAccount overwrite it with the user from their replies.
     */
    override fun getUserProfile(): User? = localDataSource.authenticationManager.user

    /**
     * Read straight from the session store, with no network call.
     */
    override fun getAllyId() = localDataSource.authenticationManager.allyId

    override suspend fun login(
        password: String,
        userName: String
    ): AppResult<UserStatus> {
        // If the device token cannot be obtained, the method returns the shared generic error at
        // once, so no login request is ever sent without a token.
        val deviceToken = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        return when (val result = safeApiCall { remoteDataSource.login(password, userName, deviceToken) }) {
            is AppResult.Success -> {
                // The reply is mapped before the status check because that check reads fields of
                // the mapped UserStatus.
                val status = Mapper.run { result.data.toUserStatus() }
                // Session data is stored only when the server did not report an error
                if (status.status != "error") {
                    // userAuth is written before parseToken runs. Both token fields are stored
                    // even when the access token is null; in that case parseToken is simply
                    // skipped.
                    localDataSource.authenticationManager.userAuth = UserAuth(
                        status.token,
                        status.refreshToken
                    )
                    // These two lines copy the server's flags exactly as given.
                    localDataSource.authenticationManager.bankAccountCompleted = status.bankAccountCompleted
                    localDataSource.authenticationManager.basicProfileCompleted = status.basicProfileCompleted
                    status.token?.let { localDataSource.authenticationManager.parseToken(it) }
                }
                // An "error" status is still returned as Success, so callers must inspect
                // status.status themselves to tell a refused login apart.
                AppResult.Success(status)
            }
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Uses the same token-first rule as login. The mapped status is returned without the "error"
     * check that login applies.
     */
    override suspend fun emailLogin(
        email: String,
        password: String
    ): AppResult<UserStatus> {
        val deviceToken = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        // emailLoginSafeApiCall stores the token, the ally id and the profile flags on success.
        return when (val result = safeApiCall { emailLoginSafeApiCall(password, email, deviceToken) }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toUserStatus() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Unlike the login calls, this writes nothing to the session store. It sends the phone with
     * the device token and maps the reply to an Otp.
     */
    override suspend fun requestOtp(phone: String): AppResult<Otp> {
        val deviceToken = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        return when (val result = safeApiCall { remoteDataSource.requestOtp(deviceToken, phone) }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toOtp() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Like emailLogin, it maps the reply directly and does not check the status for "error".
     */
    override suspend fun phoneLogin(
        phone: String,
        otp: String
    ): AppResult<UserStatus> {
        val deviceToken = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        // phoneLoginSafeCall stores the token, the ally id and the profile flags on success.
        return when (val result = safeApiCall { phoneLoginSafeCall(deviceToken, phone, otp) }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toUserStatus() })
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * A missing allyBasicProfile compares unequal to "error", so the save is treated as accepted
     * and the user is mapped and cached.
     */
    override suspend fun sendBasicProfile(
        firstName: String,
        lastName: String,
        email: String,
        dateOfBirth: String
    ): AppResult<User> =
        when (val result = safeApiCall {
            remoteDataSource.sendBasicProfile(
                firstName,
                lastName,
                email,
                dateOfBirth
            )
        }) {
            is AppResult.Success -> if (result.data.allyBasicProfile?.status == "error") {
                // Only the first message is kept: errors ["A", "B"] give message "A", while a null
                // or empty list gives a null message.
                refused(result.data.allyBasicProfile?.errors)
            } else {
                val user = Mapper.run { result.data.toUser() }
                // The user and the completion flag are stored only on an accepted save; a refused
                // or failed call leaves both as they were.
                localDataSource.authenticationManager.user = user
                localDataSource.authenticationManager.basicProfileCompleted = true
                AppResult.Success(user)
            }
            is AppResult.Error -> result
        }.exhaustive

    /**
     * Mirrors sendBasicProfile. The error status is read from addBankAccount, and the flag it sets
     * is bankAccountCompleted.
     */
    override suspend fun sendBankAccount(
        name: String,
        bankName: String,
        accountNumber: String,
        city: String
    ): AppResult<User> =
        when (val result = safeApiCall { remoteDataSource.sendBankAccount(name, bankName, accountNumber, city) }) {
            is AppResult.Success -> if (result.data.addBankAccount?.status == "error") {
                refused(result.data.addBankAccount?.errors)
            } else {
                val user = Mapper.run { result.data.toUser() }
                localDataSource.authenticationManager.user = user
                localDataSource.authenticationManager.bankAccountCompleted = true
                AppResult.Success(user)
            }
            is AppResult.Error -> result
        }.exhaustive

    /**
     * A save the server refused (status "error", with HTTP 200), with the server's first message.
     */
    private fun refused(errors: List<String>?) =
        AppResult.Error(LocalException(ErrorType.Local.Validation.validationError, errors?.firstOrNull()))

    /**
     * Read-only: unlike sendBasicProfile, the fetched profile is returned but never stored in the
     * session.
     */
    override suspend fun getBasicProfileData(): AppResult<BasicProfile> =
        when (val result = safeApiCall { remoteDataSource.getBasicProfileData() }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toBasicProfile() })
            is AppResult.Error -> result
        }.exhaustive

    /**
     * The whole list is mapped in one Mapper call, and nothing is cached.
     */
    override suspend fun getJurisdictionAreas(): AppResult<List<JurisdictionArea>> =
        when (val result = safeApiCall {
            remoteDataSource.getJurisdictionAreas()
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toJurisdictionAreas() })
            is AppResult.Error -> result
        }.exhaustive

    /**
     * The reply is mapped to a LicenceImage and returned to the caller.
     */
    override suspend fun uploadImage(
        image: String,
        topic: String
    ): AppResult<LicenceImage> =
        when (val result = safeApiCall {
            remoteDataSource.uploadImage(image, topic)
        }) {
            is AppResult.Success -> AppResult.Success(Mapper.run { result.data.toLicenceImage() })
            is AppResult.Error -> result
        }.exhaustive

    /**
     * The reply payload is discarded: success carries only Unit, and any failure passes through as
     * the original Error.
     */
    override suspend fun updateImage(
        image: String,
        id: String
    ): AppResult<Unit> =
        when (val result = safeApiCall {
            remoteDataSource.updateImage(image, id)
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Error -> result
        }.exhaustive

    override suspend fun logout(): AppResult<String> {
        return when (val result = safeApiCall { logoutSafeApiCall() }) {
            is AppResult.Success -> AppResult.Success(
                result.data.logout?.let {
                    // The result is "success" only when the server status is exactly "success".
                    // Any other status, or a missing logout object, becomes an empty string. The
                    // local session was already cleared by logoutSafeApiCall.
                    if (it.status == "success") it.status
                    else ""
                } ?: ""
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Each map entry becomes one CustomerStatus built from its key and value, so {k: v} gives
     * [CustomerStatus(k, v)]. A missing map gives an empty list rather than an error.
     */
    override suspend fun getCustomerTypes(): AppResult<List<CustomerStatus>> {
        return when (val result = safeApiCall { remoteDataSource.getCustomerTypes() }) {
            is AppResult.Success -> AppResult.Success(
                result.data.customerStatuses?.map { CustomerStatus(it.key, it.value) } ?: listOf()
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Only the company name is kept from the reply, and myAllyCompany is read without a null
     * check.
     */
    override suspend fun getCompanyInformation(): AppResult<AllyCompanyItem> {
        return when (val result = safeApiCall { getCompanyInformationSafeApiCall() }) {
            is AppResult.Success -> AppResult.Success(AllyCompanyItem(result.data.myAllyCompany.name))
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The mapping has two levels: each area becomes an AllyBranchArea holding its branches as
     * AllyBranch. A null collection gives an empty list, and an area with null branches keeps its
     * id and name with an empty branch list.
     */
    override suspend fun getAllyBranches(): AppResult<List<AllyBranchArea>> {
        return when (val result = safeApiCall { remoteDataSource.getAllyBranches() }) {
            is AppResult.Success -> AppResult.Success(
                result.data.allyAreaBranches?.collection?.map { item ->
                    AllyBranchArea(
                        item.id,
                        item.name,
                        item.branches?.map { branch ->
                            AllyBranch(
                                branch.id,
                                branch.name
                            )
                        } ?: listOf()
                    )
                } ?: listOf()
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns the server status as given, or "" when deleteAllyProfile is missing. Unlike logout
     * it does not narrow the value to "success", and this method writes nothing to the session
     * store.
     */
    override suspend fun deleteAccount(): AppResult<String> {
        return when (val result = safeApiCall { remoteDataSource.deleteAccount() }) {
            is AppResult.Success -> AppResult.Success(result.data.deleteAllyProfile?.status ?: "")
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns the raw status, or "" when deviceLocale is missing. The chosen language is not
     * stored locally here.
     */
    override suspend fun setDeviceLocale(language: ApplicationLanguage): AppResult<String> {
        return when (val result = safeApiCall { remoteDataSource.setDeviceLocale(language) }) {
            is AppResult.Success -> AppResult.Success(result.data.deviceLocale?.status ?: "")
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The key must match the one read in isWebLinksDialogShown. Nothing in this class ever sets it
     * back to false.
     */
    override fun setWebLinksDialogShown() {
        localDataSource.sharedPreferences.putBoolean("web_links_dialog_shown", true)
    }

    /**
     * Reads the same key that setWebLinksDialogShown writes.
     */
    override fun isWebLinksDialogShown(): Boolean {
        return localDataSource.sharedPreferences.getBoolean("web_links_dialog_shown")
    }
}
