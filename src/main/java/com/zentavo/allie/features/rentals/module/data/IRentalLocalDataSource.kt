/*
 * Local data source type for rentals that adds no members to LocalDataSource.
 */
package com.zentavo.allie.features.rentals.module.data

import com.zentavo.base.data.local.LocalDataSource

interface IRentalLocalDataSource : LocalDataSource
