/*
 * Declares the contract for login, the registration profile steps, image upload, reference lists
 * and account settings. Each network-backed operation suspends and returns an AppResult instead of
 * a raw Apollo response. Unlike the remote data source, the login and OTP methods take no device
 * token, so an implementation must supply one itself. The methods declared without suspend return
 * their values directly, so they can be called outside a coroutine.
 */
package com.zentavo.allie.features.register.module.data

import com.zentavo.allie.features.home.module.domain.AllyBranchArea
import com.zentavo.allie.features.register.module.domain.AllyCompanyItem
import com.zentavo.allie.features.register.module.domain.LicenceImage
import com.zentavo.allie.features.register.module.domain.Otp
import com.zentavo.allie.features.register.module.domain.UserStatus
import com.zentavo.allie.features.rentals.module.domain.CustomerStatus
import com.zentavo.base.data.BasicProfile
import com.zentavo.base.data.JurisdictionArea
import com.zentavo.base.data.User
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.IBaseRepository

interface IUserRepository : IBaseRepository {
    suspend fun login(password: String, userName: String): AppResult<UserStatus>
    suspend fun requestOtp(phone: String):AppResult<Otp>
    suspend fun phoneLogin(phone: String, otp: String): AppResult<UserStatus>
    suspend fun logout(): AppResult<String>
    suspend fun uploadImage(image: String, topic: String): AppResult<LicenceImage>
    /**
     * Takes an id, as the data source's updateImage does, although that method never sends the id.
     */
    suspend fun updateImage(image: String, id: String):AppResult<Unit>
    suspend fun getBasicProfileData(): AppResult<BasicProfile>
    suspend fun getCustomerTypes():AppResult<List<CustomerStatus>>
    suspend fun sendBasicProfile(
        firstName: String,
        lastName: String,
        email: String,
        dateOfBirth: String
    ): AppResult<User>

    suspend fun deleteAccount(): AppResult<String>
    suspend fun sendBankAccount(
        name: String,
        bankName: String,
        accountNumber: String,
        city: String
    ): AppResult<User>

    suspend fun getJurisdictionAreas(): AppResult<List<JurisdictionArea>>
    suspend fun getAllyBranches(): AppResult<List<AllyBranchArea>>
    fun hasToken(): Boolean
    fun getAllyId(): String?
    fun getUserProfile(): User?
    suspend fun getCompanyInformation(): AppResult<AllyCompanyItem>
    suspend fun setDeviceLocale(language: ApplicationLanguage): AppResult<String>

    fun isBasicProfileCompleted(): Boolean
    fun isWebLinksDialogShown(): Boolean
    fun isBankAccountCompleted(): Boolean
    fun setWebLinksDialogShown()

    /**
     * The remote data source has no email-based login, and its login mutation takes a userName
     * rather than an email.
     */
    suspend fun emailLogin(email: String, password: String):AppResult<UserStatus>

}
