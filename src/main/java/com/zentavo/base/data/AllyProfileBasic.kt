/*
 * Holds an ally's names, contact details, dob, company, jurisdiction areas and profile image; all
 * nullable.
 */
package com.zentavo.base.data

data class AllyProfileBasic(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val dob: String?,
    val companyName: String?,
    val jurisdictionArea: List<JurisdictionArea>?,
    val profileImage: String?,
)
