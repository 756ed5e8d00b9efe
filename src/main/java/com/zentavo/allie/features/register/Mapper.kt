/*
 * Converts the nullable fields of generated query and mutation response data into the app's domain
 * models, copying field by field with no network calls or shared state. Both login responses
 * become UserStatus. The profile and bank mutations become User with a nested AllyProfile. The
 * profile query becomes BasicProfile, jurisdiction lists become JurisdictionArea and then widget
 * Items, and passcode responses become Otp. The functions are extension members of the Mapper
 * object, so callers must bring Mapper into scope, for example with with(Mapper) or by importing
 * the function.
 */
package com.zentavo.allie.features.register

import com.zentavo.allie.features.register.module.domain.LicenceImage
import com.zentavo.allie.features.register.module.domain.Otp
import com.zentavo.allie.features.register.module.domain.UserStatus
import com.zentavo.allie.features.rentals.module.domain.CustomerStatus
import com.zentavo.allie.features.rentals.module.view.CitizenView
import com.zentavo.base.data.AllyProfile
import com.zentavo.base.data.AllyProfileBasic
import com.zentavo.base.data.BasicProfile
import com.zentavo.base.data.JurisdictionArea
import com.zentavo.base.data.User
import com.zentavo.base.utils.widget.Item
import com.zentavo.moneam.BankProfileMutation
import com.zentavo.moneam.BasicProfileDataQuery
import com.zentavo.moneam.BasicProfileMutation
import com.zentavo.moneam.JurisDictionAreasQuery
import com.zentavo.moneam.LoginMutation
import com.zentavo.moneam.PhoneLoginMutation
import com.zentavo.moneam.RequestPasscodeMutation
import com.zentavo.moneam.UploadImageMutation

 /**
  * Extension functions that map generated com.zentavo.moneam query and mutation data onto the app's
  * domain models.
  */
 object Mapper {

     /**
      * When loginAlly is null, every UserStatus field is null; no field gets a default.
      */
     fun LoginMutation.Data.toUserStatus(): UserStatus{
         return UserStatus(
             token = loginAlly?.token,
             refreshToken =  loginAlly?.refreshToken,
             bankAccountCompleted =  loginAlly?.bankAccountCompleted,
             basicProfileCompleted =  loginAlly?.basicProfileCompleted,
             status =  loginAlly?.status,
             errors =loginAlly?.errors
         )
     }

     /**
      * allyBasicProfile!! throws NullPointerException when the response has no allyBasicProfile. A
      * null user only makes the fields null. driverLicense alone falls back to "", and the other
      * fields stay null.
      */
     fun BasicProfileMutation.Data.toUser(): User{
         return User(
              allyProfile = allyBasicProfile!!.user?.allyProfile?.toProfile(),
              dob = allyBasicProfile!!.user?.dob,
              driverLicenseStatus = allyBasicProfile!!.user?.driverLicenseStatus,
              firstName=allyBasicProfile!!.user?.firstName,
              userShortName = com.zentavo.allie.features.rentals.Mapper.getCustomerShortName( allyBasicProfile!!.user?.name),
              gender = allyBasicProfile!!.user?.gender,
              id=allyBasicProfile!!.user?.id,
             lastName=allyBasicProfile!!.user?.lastName,
             licenseFrontImage=allyBasicProfile!!.user?.licenseFrontImage,
             licenseSelfieImage=allyBasicProfile!!.user?.licenseSelfieImage,
              mobile=allyBasicProfile!!.user?.mobile,
              name=allyBasicProfile!!.user?.name,
              nid=allyBasicProfile!!.user?.nid,
              status = allyBasicProfile!!.user?.status,
              profileImage=allyBasicProfile!!.user?.profileImage,
             email = allyBasicProfile?.user?.email,
             driverLicense = allyBasicProfile?.user?.driverLicense?:"",
             driverLicenseExpireAt = allyBasicProfile?.user?.driverLicenseExpireAt,
             passportNumber = allyBasicProfile?.user?.passportNumber

         )
    }

     /**
      * Same fields as the BasicProfileMutation mapping, but fully null-safe. A missing
      * addBankAccount or user gives nulls, with driverLicense empty.
      */
     fun BankProfileMutation.Data.toUser(): User{
         return User(
             allyProfile = addBankAccount?.user?.allyProfile?.toProfile(),
             dob = addBankAccount?.user?.dob,
             driverLicenseStatus = addBankAccount?.user?.driverLicenseStatus,
             firstName=addBankAccount?.user?.firstName,
             userShortName = com.zentavo.allie.features.rentals.Mapper.getCustomerShortName(addBankAccount?.user?.name),
             gender = addBankAccount?.user?.gender,
             id=addBankAccount?.user?.id,
             lastName=addBankAccount?.user?.lastName,
             licenseFrontImage=addBankAccount?.user?.licenseFrontImage,
             licenseSelfieImage=addBankAccount?.user?.licenseSelfieImage,
             mobile=addBankAccount?.user?.mobile,
             name=addBankAccount?.user?.name,
             nid=addBankAccount?.user?.nid,
             status = addBankAccount?.user?.status,
             profileImage=addBankAccount?.user?.profileImage,
             driverLicense = addBankAccount?.user?.driverLicense?:"",
             email = addBankAccount?.user?.email,
             driverLicenseExpireAt = addBankAccount?.user?.driverLicenseExpireAt,
             passportNumber = addBankAccount?.user?.passportNumber
         )
    }

     /**
      * Copies eleven fields one to one, with nothing defaulted or derived.
      */
     fun BasicProfileMutation.AllyProfile.toProfile():AllyProfile{
         return AllyProfile(
            allyId = allyId,
            bankAccountBankName = bankAccountBankName,
            bankAccountBranchCity = bankAccountBranchCity,
            bankAccountFullName = bankAccountFullName,
            bankAccountIban = bankAccountIban,
            town = town,
             name = name,
             lastName = lastName,
             firstName = firstName,
             email = email,
             dob = dob
            )
    }

     /**
      * Same mapping as the BasicProfileMutation overload, so a field added to AllyProfile has to
      * be added in both places.
      */
     fun BankProfileMutation.AllyProfile.toProfile():AllyProfile{
         return AllyProfile(
             allyId = allyId,
             bankAccountBankName = bankAccountBankName,
             bankAccountBranchCity = bankAccountBranchCity,
             bankAccountFullName = bankAccountFullName,
             bankAccountIban = bankAccountIban,
             town = town,
             name = name,
             lastName = lastName,
             firstName = firstName,
             email = email,
             dob = dob
         )
    }

     /**
      * profile is read without a null check, but a null allyProfile gives a BasicProfile whose
      * allyProfile is null. mobile and profileImage are taken from the outer profile, not from
      * allyProfile.
      */
     fun BasicProfileDataQuery.Data.toBasicProfile() =BasicProfile(
        id = profile.id,
         allyProfile = profile.allyProfile?.toBasicProfileAlly(profile.mobile,profile.profileImage)
    )

     /**
      * profileImage is passed positionally after named arguments, which compiles only while it
      * stays in the eighth parameter position of AllyProfileBasic. A null jurisdictionAreas gives
      * a null jurisdictionArea, while an empty list stays empty.
      */
     fun BasicProfileDataQuery.AllyProfile.toBasicProfileAlly(mobile:String, profileImage:String?)= AllyProfileBasic(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = mobile,
        dob = dob,
        companyName = companyName,
        jurisdictionArea = jurisdictionAreas?.map { it.toJurisdiction() },
        profileImage
    )

     /**
      * Yields one JurisdictionArea per element in the same order, and an empty list yields an
      * empty list.
      */
     fun JurisDictionAreasQuery.Data.toJurisdictionAreas() = this.jurisdictionAreas.map { it.toJurisdiction() }

     fun JurisDictionAreasQuery.JurisdictionArea.toJurisdiction()= JurisdictionArea(
        id = id,
        name = name
    )

     /**
      * Identical to the JurisDictionAreasQuery overload, but for the jurisdiction type nested in
      * the profile query.
      */
     fun BasicProfileDataQuery.JurisdictionArea.toJurisdiction()= JurisdictionArea(
        id = id,
        name = name
    )

     /**
      * Used with toJurisdictionAreas, a query returning one area with id 1 and name "A" ends as a
      * single Item with text "A" and id 1.
      */
     fun List<JurisdictionArea>.toItems()= this.map { it.toItem() }

     fun JurisdictionArea.toItem()= Item(
        text = name,
         id=id
    )

     /**
      * When the inner imageUpload is null, every LicenceImage field is null.
      */
     fun UploadImageMutation.Data.toLicenceImage()= this.imageUpload.imageUpload.let {
         // The outer imageUpload is dereferenced directly and only the inner one may be null.
         // imageUrl is stored as imageUser.
         LicenceImage(
             imageUser = it?.imageUrl,
             id = it?.id,
             topic = it?.topic
         )
         }

     /**
      * Copies key and value unchanged.
      */
     fun CustomerStatus.toCitizenView() = CitizenView(
        value = value,
        key = key
    )

     /**
      * Same mapping as the LoginMutation overload but read from allyMobileLogin, so a null
      * allyMobileLogin gives an all-null UserStatus.
      */
     fun PhoneLoginMutation.Data.toUserStatus(): UserStatus{
         return UserStatus(
             token = allyMobileLogin?.token,
             refreshToken =  allyMobileLogin?.refreshToken,
             bankAccountCompleted =  allyMobileLogin?.bankAccountCompleted,
             basicProfileCompleted =  allyMobileLogin?.basicProfileCompleted,
             status =  allyMobileLogin?.status,
             errors =allyMobileLogin?.errors
         )
     }

     /**
      * otp keeps the second space-separated token of the status, so "a 30" gives "30". A status
      * with no space gives null, and status keeps the whole string.
      */
     fun RequestPasscodeMutation.Data.toOtp(): Otp{
         return Otp(
             otp = allyRequestPasscode?.status?.split(" ")?.getOrNull(1),
             status = allyRequestPasscode?.status,
             errorCode = allyRequestPasscode?.errorCode,
             errors = allyRequestPasscode?.errors
         )
     }
}
