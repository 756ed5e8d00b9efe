/*
 * Concrete application local data source that only supplies shared preferences and an
 * authentication manager; everything else comes from its interfaces.
 */
package com.zentavo.allie.common.data.local

import com.zentavo.base.data.IAuthenticationManager
import com.zentavo.base.data.local.SharedPreferencesInterface

class ApplicationApplicationLocalDataSource(
    override val sharedPreferences: SharedPreferencesInterface,
    override val authenticationManager: IAuthenticationManager
) : IApplicationLocalDataSource {}
