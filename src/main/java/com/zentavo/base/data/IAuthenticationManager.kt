/*
 * Declares the session, user, device ID and onboarding flag members that callers reach through
 * IAuthenticationManager, so they do not depend on one implementation.
 */
package com.zentavo.base.data

interface IAuthenticationManager {
    var user: User?
    var userAuth: UserAuth?
    val userToken: String?
    val refreshToken: String?
    val isUserLoggedIn: Boolean
    val deviceUUID: String
    var allyId: String?
    var bankAccountCompleted: Boolean?
    var basicProfileCompleted: Boolean?
    fun parseToken(userToken: String)
    fun isTokenExpired(userToken: String): Boolean

    fun logout()
}
