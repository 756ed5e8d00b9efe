/*
 * Immutable value carrying otp, status, errorCode and an errors list, each nullable.
 */
package com.zentavo.allie.features.register.module.domain

data class Otp(
    val otp: String?,
    val status: String?,
    val errorCode: String?,
    val errors: List<String>?
)
