/*
 * Registers one lazily created Koin singleton for each remote data source interface. Each is built
 * with an apiService resolved from the container, so every consumer of an interface shares the
 * same instance.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.branches.data.IBranchesRemoteDataSource
import com.zentavo.allie.features.cars.data.ICarsRemoteDataSource
import com.zentavo.allie.features.register.module.data.IUserRemoteDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRemoteDataSource
import org.koin.dsl.module

object FeaturesKoinModules {

    /**
     * Koin creates these on first request, so a missing apiService binding only fails when a data
     * source is first injected.
     */
    val initAppNetworkModule = module {
        single<IApplicationIRemoteDataSource> { ApplicationRemoteDataSourceImpl(apiService = get()) }
        single<IUserRemoteDataSource> { UserRemoteDataSourceImpl(apiService = get()) }
        single<IRentalRemoteDataSource> { RentalRemoteDataSourceImpl(apiService = get()) }
        single<ICarsRemoteDataSource> { CarsRemoteDataSourceImpl(apiService = get()) }
        single<IBranchesRemoteDataSource> { BranchesRemoteDataSourceImpl(apiService = get()) }
    }
}
