/*
 * Declares the local storage contract for user data, adding nothing to LocalDataSource.
 */
package com.zentavo.allie.features.register.module.data

import com.zentavo.base.data.local.LocalDataSource

interface IUserLocalDataSource : LocalDataSource
