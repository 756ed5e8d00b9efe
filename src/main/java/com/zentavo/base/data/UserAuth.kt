/*
 * Pairs a user token with its refresh token; either may be null.
 */
package com.zentavo.base.data

data class UserAuth(
    val userToken: String?,
    val refreshToken: String?
)
