/*
 * Keeps the session tokens, the user, the device ID and the onboarding flags in shared
 * preferences, and hands out a session token that has not expired. Reading userToken checks the
 * stored JWT's expiry. An expired token goes to renewUserToken, which takes a lock shared across
 * instances and, unless another caller has already stored a fresh token, blocks on a GraphQL
 * refresh mutation. A full answer replaces userAuth with both new tokens, an answer missing either
 * one clears userAuth, and a thrown failure leaves userAuth as it was. Reading isUserLoggedIn with
 * no session token calls logout.
 */
package com.zentavo.base.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.request.RequestHeaders
import com.auth0.android.jwt.JWT
import com.zentavo.base.data.local.SharedPreferencesInterface
import com.zentavo.base.utils.UniqueDeviceID
import com.zentavo.base.utils.getFireBaseToken
import com.zentavo.moneam.RefreshTokenMutation
import com.zentavo.moneam.type.RefreshTokenInput
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class AuthenticationManager : IAuthenticationManager {
    // Resolved through a throwaway KoinComponent so this class itself stays plain
    private val sharedPreferences: SharedPreferencesInterface by lazy {
        object : KoinComponent {
            val value: SharedPreferencesInterface by inject()
        }.value
    }
    override var user: User?
        get() = sharedPreferences.getObject(
            USER, User::class
        ) as User?
        set(user) {
            // Stored under the USER key and read back by casting the object that getObject returns
            // for the User class.
            sharedPreferences.putObject(
                USER, user
            )
        }
    override var userAuth: UserAuth?
        get() = sharedPreferences.getObject(
            USER_AUTH, UserAuth::class
        ) as UserAuth?
        set(userAuth) {
            sharedPreferences.putObject(
                USER_AUTH, userAuth
            )
        }
    override val userToken: String?
        get() {
            // With no stored auth or token this returns null, and an expired token makes this read
            // block its thread while the refresh runs.
            val token = userAuth?.userToken
            token?.let {
                return if (isTokenExpired(token)) {
                    renewUserToken(token)
                } else {
                    token
                }
            }
            return null
        }

    /**
     * One refresh at a time: the server ends a refresh token once used, so requests that found the
     * same expired token take the one the first refresh stored instead of refreshing again.
     */
    private fun renewUserToken(expiredToken: String): String? = synchronized(refreshLock) {
        val current = userAuth?.userToken
        // A token that differs from the expired one and has not itself expired means a concurrent
        // caller already refreshed, so it is returned without another network call.
        if (current != null && current != expiredToken && !isTokenExpired(current)) current
        else getNewUserToken()
    }

    override val refreshToken: String?
        get() = userAuth?.refreshToken

    override val isUserLoggedIn: Boolean
        get() = if (userAuth?.userToken != null) {
            true
        } else {
            logout()
            false
        }

    override val deviceUUID: String
        get() {
            var id: String? = sharedPreferences.getString(DEVICE_UUID)
            // A missing or empty ID is replaced once, by the device ID or by a random UUID when
            // that is null, and saved so later reads return the same value.
            if (id.isNullOrEmpty()) {
                id = UniqueDeviceID.getDeviceId() ?: UUID.randomUUID().toString()
                sharedPreferences.putString(
                    DEVICE_UUID, id
                )
            }
            return id
        }

    init {
        // Reading deviceUUID here generates and stores the ID as soon as the manager is built.
        Timber.d(deviceUUID)
    }

    override var allyId: String?
        get() = sharedPreferences.getString(ALLY_ID)
        set(AllyId) {
            sharedPreferences.putString(
                ALLY_ID, AllyId
            )
        }

    override var bankAccountCompleted: Boolean?
        get() = sharedPreferences.getBoolean(BANK_ACCOUNT_COMPLETED)
        set(bankAccountCompleted) {
            // A null assignment is stored as false.
            sharedPreferences.putBoolean(
                BANK_ACCOUNT_COMPLETED, bankAccountCompleted ?: false
            )
        }

    override var basicProfileCompleted: Boolean?
        get() = sharedPreferences.getBoolean(BASIC_PROFILE_COMPLETED)
        set(basicProfileCompleted) {
            sharedPreferences.putBoolean(
                BASIC_PROFILE_COMPLETED, basicProfileCompleted ?: false
            )
        }

    // Looked up again from Koin on every access
    private val apolloClient: ApolloClient
        get() = lazy {
            object : KoinComponent {
                val value: ApolloClient by inject()
            }.value
        }.value

    override fun parseToken(userToken: String) {
        val jwt = JWT(userToken)
        // Reads the claim named by the same ally_id key that the preference uses.
        allyId = jwt.getClaim(ALLY_ID).asString()
    }

    override fun isTokenExpired(userToken: String): Boolean {
        val jwt = JWT(userToken)
        return jwt.isExpired(1) //leeway of one second
    }

    override fun logout() {
        sharedPreferences.clearData()
    }

    /**
     * runBlocking makes the suspend refresh synchronous, so the caller waits while holding
     * refreshLock until the server answers.
     */
    private fun getNewUserToken(): String? = runBlocking {
        val auth = userAuth ?: return@runBlocking null

        var firebaseToken: String? = null
        try {
            firebaseToken = getFireBaseToken()
        } catch (ex: Exception) {
            // Without a Firebase token the refresh is skipped below
        }

        val sessionToken = auth.userToken
        val refreshToken = auth.refreshToken
        // The mutation needs all three values, so if any one is missing this returns null and
        // leaves the stored auth untouched.
        if (firebaseToken == null || sessionToken == null || refreshToken == null) {
            return@runBlocking null
        }

        val response = try {
            refreshUserToken(firebaseToken, sessionToken, refreshToken)
        } catch (ex: Exception) {
            // No answer from the server: keep the stored auth so a later read can refresh again
            Timber.w(ex)
            return@runBlocking null
        }

        val freshSessionToken = response?.data?.refreshToken?.token
        val freshRefreshToken = response?.data?.refreshToken?.refreshToken

        // A response with no data, or one missing either token, counts as a rejected refresh.
        if (freshSessionToken != null && freshRefreshToken != null) {
            userAuth = UserAuth(
                freshSessionToken,
                freshRefreshToken,
            )
            return@runBlocking freshSessionToken
        }

        // After a rejected refresh the session is dropped, so the next isUserLoggedIn read returns
        // false and logs out.
        userAuth = null
        return@runBlocking null
    }

    private suspend fun refreshUserToken(
        deviceToken: String, userToken: String, refreshToken: String
    ): Response<RefreshTokenMutation.Data> {
        // The expired session token goes in as iD and the Firebase token as deviceToken.
        val refreshTokenInput = RefreshTokenInput(
            deviceToken = deviceToken,
            refreshToken = refreshToken,
            iD = userToken,
        )
        // toBuilder copies the mutation call so the Access_Level header can be set to
        // No_Authentication, and await suspends until the response arrives.
        return apolloClient
            .mutate(RefreshTokenMutation(refreshTokenInput))
            .toBuilder()
            .requestHeaders(
                RequestHeaders
                    .Builder()
                    .addHeader("Access_Level", "No_Authentication")
                    .build()
            )
            .build()
            .await()
    }

    companion object {
        /**
         * This lock lives in the companion, so refreshes stay serialized even when more than one
         * manager exists.
         */
        private val refreshLock = Any()
        /**
         * These are the preference keys, and renaming one would leave values saved under the old
         * key unread.
         */
        private const val USER = "user"
        private const val USER_AUTH = "user_auth"
        private const val ALLY_ID = "ally_id"
        private const val DEVICE_UUID = "device_uuid"
        private const val BASIC_PROFILE_COMPLETED = "basic_profile_completed"
        private const val BANK_ACCOUNT_COMPLETED = "bank_account_completed"
    }
}
