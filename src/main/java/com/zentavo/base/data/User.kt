/*
 * Holds one user's profile as an immutable data class covering names, birth date, gender, contact
 * details, national ID, passport and driver's license documents with their images, membership
 * class, nationality and city, with equality, hashing and copy generated from every constructor
 * field.
 */
package com.zentavo.base.data

/**
 * driverLicense is the only String that must always be passed, since it has no default and cannot
 * be null; every other field except className may be null, and className falls back to
 * BASIC_MEMBER when omitted.
 */
data class User(
    val allyProfile: AllyProfile?,
    val dob: String?,
    val driverLicenseStatus: String?,
    val firstName: String?,
    val userShortName: String?,
    val gender: String?,
    val id: String?,
    val lastName: String?,
    val licenseFrontImage: String?,
    val licenseSelfieImage: String?,
    val passportFrontImage: String? = null,
    val mobile: String?,
    val name: String?,
    val nid: String?,
    val status: String?,
    val profileImage: String?,
    val className: UserClass = UserClass.BASIC_MEMBER,
    val customerClassLocalized: String? = null,
    val companyName: String? = null,
    val email: String? = null,
    val driverLicense: String,
    val driverLicenseExpireAt: String? = null,
    val nationalIdVersion: String? = null,
    val nationalIdExpireAt: String? = null,
    val passportNumber: String? = null,
    val passportExpireAt: String? = null,
    val nationalityName: String? = null,
    val age: Int? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val isYakeenVerified: Boolean? = null
)
