/*
 * Declares the cars feature's local data source type, which adds no members to LocalDataSource.
 */
package com.zentavo.allie.features.cars.data

import com.zentavo.base.data.local.LocalDataSource

interface ICarsLocalDataSource : LocalDataSource {

}
