/*
 * Merges the base remote data source contract with the user, rental, cars and branches remote
 * contracts, so one implementation can serve every feature.
 */
package com.zentavo.allie.common.data.remote

import com.zentavo.allie.features.branches.data.IBranchesRemoteDataSource
import com.zentavo.allie.features.cars.data.ICarsRemoteDataSource
import com.zentavo.allie.features.register.module.data.IUserRemoteDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRemoteDataSource
import com.zentavo.base.data.remote.IRemoteDataSource

/**
 * This interface adds no members of its own; an implementing class must provide every member of
 * all five parents.
 */
interface IApplicationIRemoteDataSource :
    IRemoteDataSource,
    IUserRemoteDataSource,
    IRentalRemoteDataSource,
    ICarsRemoteDataSource,
    IBranchesRemoteDataSource
