/*
 * Holds an ally's id, names, email, town, dob and bank account details; every field is nullable.
 */
package com.zentavo.base.data

data class AllyProfile(
    val allyId: String?,
    val bankAccountBankName: String?,
    val bankAccountBranchCity: String?,
    val bankAccountFullName: String?,
    val bankAccountIban: String?,
    val town: String?,
    val name: String?,
    val lastName: String?,
    val firstName: String?,
    val email: String?,
    val dob: String?)
