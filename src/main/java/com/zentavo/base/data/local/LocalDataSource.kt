/*
 * Groups the stored preferences and the authentication manager into one local source.
 */
package com.zentavo.base.data.local

import com.zentavo.base.data.IAuthenticationManager

interface LocalDataSource {
    val sharedPreferences: SharedPreferencesInterface
    val authenticationManager: IAuthenticationManager
}
