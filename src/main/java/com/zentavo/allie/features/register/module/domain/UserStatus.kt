/*
 * Immutable value carrying token, refreshToken, two completion flags, status and errors, all
 * nullable.
 */
package com.zentavo.allie.features.register.module.domain

data class UserStatus(
    val token: String?,
    val refreshToken: String?,
    val bankAccountCompleted: Boolean?,
    val basicProfileCompleted: Boolean?,
    val status: String?,
    val errors: List<String>?
)
