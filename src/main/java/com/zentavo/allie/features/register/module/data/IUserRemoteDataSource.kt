/*
 * Sends the registration and account GraphQL operations through Apollo, with one default method
 * per operation, so an implementing class gets these bodies and only has to supply the
 * apolloClient that comes from IRemoteDataSource. Each method builds the generated mutation or
 * query, fills its input type from the plain arguments by name, and suspends on await() until the
 * call completes. Return types are inferred from await(), so nothing here maps data or handles
 * errors; callers must do that.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.remote.IRemoteDataSource
import com.zentavo.moneam.AllyAreaBranchesQuery
import com.zentavo.moneam.BankProfileMutation
import com.zentavo.moneam.BasicProfileDataQuery
import com.zentavo.moneam.BasicProfileMutation
import com.zentavo.moneam.DeleteAccountMutation
import com.zentavo.moneam.GetCustomerTypesQuery
import com.zentavo.moneam.GetMyAllyCompanyInformationQuery
import com.zentavo.moneam.JurisDictionAreasQuery
import com.zentavo.moneam.LoginMutation
import com.zentavo.moneam.LogoutMutation
import com.zentavo.moneam.PhoneLoginMutation
import com.zentavo.moneam.ProfileImageMutation
import com.zentavo.moneam.RequestPasscodeMutation
import com.zentavo.moneam.SetDeviceLocaleMutation
import com.zentavo.moneam.UploadImageMutation
import com.zentavo.moneam.type.AddBankAccountInput
import com.zentavo.moneam.type.AllyBasicProfileInput
import com.zentavo.moneam.type.AllyMobileLoginInput
import com.zentavo.moneam.type.AllyRequestPasscodeInput
import com.zentavo.moneam.type.DeviceLocaleInput
import com.zentavo.moneam.type.LocaleOption
import com.zentavo.moneam.type.LoginAllyInput
import com.zentavo.moneam.type.ProfileImageInput

interface IUserRemoteDataSource : IRemoteDataSource {
    /**
     * All three parameters are Strings, so a positional call that swaps password and userName
     * still compiles and sends each value in the wrong input field.
     */
    suspend fun login(password: String, userName: String, deviceToken:String) =
        apolloClient.mutate(LoginMutation(LoginAllyInput(password = password, userName = userName, deviceToken = deviceToken))).await()

    /**
     * The phone is sent as the mobile field; phoneLogin below sends a deviceToken and mobile pair
     * of the same shape along with the received code.
     */
    suspend fun requestOtp(deviceToken: String,phone: String) =
        apolloClient.mutate(RequestPasscodeMutation(AllyRequestPasscodeInput(
            deviceToken = deviceToken,
            mobile = phone))).await()

    /**
     * The otp argument is sent as the passcode field of AllyMobileLoginInput.
     */
    suspend fun phoneLogin(deviceToken: String,phone: String, otp: String) =
        apolloClient.mutate(PhoneLoginMutation(AllyMobileLoginInput(
            deviceToken = deviceToken,
            mobile = phone,
            passcode = otp
        ))).await()

    /**
     * Both mutations take no input, so nothing in their request variables names the account they
     * act on.
     */
    suspend fun sendLogoutRequest() = apolloClient.mutate(LogoutMutation()).await()
    suspend fun deleteAccount() = apolloClient.mutate(DeleteAccountMutation()).await()

    /**
     * The image string is passed as the mutation's input variable, with topic sent alongside it.
     */
    suspend fun uploadImage(image: String, topic: String) = apolloClient.mutate(
        UploadImageMutation(
            input = image,
            topic = topic
        )
    ).await()

    /**
     * The image is wrapped in Input.optional, so it is always sent as a defined value rather than
     * left out of the request. ProfileImageInput has no id field, so the id is not sent.
     */
    suspend fun updateImage(image: String, id: String) = apolloClient.mutate(
        ProfileImageMutation(
            ProfileImageInput(
                profileImage = Input.optional(image),
            )
        )
    ).await()

    /**
     * Only dob is wrapped in Input.optional, so dateOfBirth is always sent as a defined value,
     * while email and the two names go in as plain fields.
     */
    suspend fun sendBasicProfile(
        firstName: String,
        lastName: String,
        email: String,
        dateOfBirth: String,
    ) = apolloClient.mutate(
        BasicProfileMutation(
            AllyBasicProfileInput(
                dob = Input.optional(dateOfBirth),
                email = email,
                firstName = firstName,
                lastName = lastName,
            )
        )
    ).await()

    /**
     * accountNumber is sent as bankAccountIban, and the arguments are matched to the input fields
     * by name rather than by their order.
     */
    suspend fun sendBankAccount(
        name: String,
        bankName: String,
        accountNumber: String,
        city: String
    ) = apolloClient.mutate(
        BankProfileMutation(
            AddBankAccountInput(
                bankAccountFullName = name,
                bankAccountIban = accountNumber,
                bankAccountBankName = bankName,
                bankAccountBranchCity = city
            )
        )
    ).await()

    /**
     * This query and the three after it take no variables, so repeated calls always send an
     * identical request.
     */
    suspend fun getBasicProfileData() = apolloClient.query(
        BasicProfileDataQuery()
    ).await()

    suspend fun getJurisdictionAreas() = apolloClient.query(
        JurisDictionAreasQuery()
    ).await()

    suspend fun getCustomerTypes() = apolloClient.query(
        GetCustomerTypesQuery()
    ).await()

    suspend fun getAllyBranches() = apolloClient.query(
        AllyAreaBranchesQuery()
    ).await()


    /**
     * Get Ally Company information
     */
    suspend fun getMyAllyCompanyInformation() = apolloClient.query(
        GetMyAllyCompanyInformationQuery()
    ).await()

    /**
     * Set language preference to the backend
     */
    suspend fun setDeviceLocale(language: ApplicationLanguage) = apolloClient.mutate(
        SetDeviceLocaleMutation(
            DeviceLocaleInput(
                locale = when (language) {
                    // The when is used as an expression, so it must cover every
                    // ApplicationLanguage constant, and adding a new one breaks compilation here
                    // until it is mapped. NONE is sent as UNKNOWN__, the fallback constant Apollo
                    // generates for enum values it does not recognise.
                    ApplicationLanguage.NONE -> LocaleOption.UNKNOWN__
                    ApplicationLanguage.ENGLISH -> LocaleOption.EN
                    ApplicationLanguage.ARABIC -> LocaleOption.AR
                }
            )
        )
    ).await()
}
