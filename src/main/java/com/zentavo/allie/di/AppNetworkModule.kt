package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.branches.data.IBranchesRemoteDataSource
import com.zentavo.allie.features.cars.data.ICarsRemoteDataSource
import com.zentavo.allie.features.register.module.data.IUserRemoteDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRemoteDataSource
import org.koin.core.module.Module

/** Remote data source wiring, backed by the Apollo client. */
internal val AppNetworkModule: Module.() -> Unit = {
    single<IApplicationIRemoteDataSource>(definition = AppNetworkRemoteDataSourceDefinition)
    // Each feature's remote data source interface resolves to the same application remote data source.
    single<IUserRemoteDataSource>(definition = AppNetworkUserRemoteDataSourceDefinition)
    single<IRentalRemoteDataSource>(definition = AppNetworkRentalRemoteDataSourceDefinition)
    single<ICarsRemoteDataSource>(definition = AppNetworkCarsRemoteDataSourceDefinition)
    single<IBranchesRemoteDataSource>(definition = AppNetworkBranchesRemoteDataSourceDefinition)
}
