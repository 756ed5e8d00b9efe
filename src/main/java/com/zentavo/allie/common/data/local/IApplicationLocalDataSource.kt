/*
 * Merges the base local data source with the user, rental, cars and branches local sources into
 * one type, so one implementation covers them all; it declares nothing itself.
 */
package com.zentavo.allie.common.data.local

import com.zentavo.allie.features.branches.data.IBranchesLocalDataSource
import com.zentavo.allie.features.cars.data.ICarsLocalDataSource
import com.zentavo.allie.features.register.module.data.IUserLocalDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalLocalDataSource
import com.zentavo.base.data.local.LocalDataSource

interface IApplicationLocalDataSource :
    LocalDataSource,
    IUserLocalDataSource,
    IRentalLocalDataSource,
    ICarsLocalDataSource,
    IBranchesLocalDataSource {
}
