/*
 * Registers Koin singletons for an authentication manager and one local data source backed by
 * shared preferences. That single instance is then exposed under each feature's local data source
 * interface by casting it. Koin creates singles lazily, so a cast runs only when its feature
 * interface is first requested. It throws ClassCastException there if the instance lacks that
 * interface.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.local.ApplicationApplicationLocalDataSource
import com.zentavo.allie.common.data.local.IApplicationLocalDataSource
import com.zentavo.allie.features.branches.data.IBranchesLocalDataSource
import com.zentavo.allie.features.cars.data.ICarsLocalDataSource
import com.zentavo.allie.features.register.module.data.IUserLocalDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalLocalDataSource
import com.zentavo.base.data.AuthenticationManager
import com.zentavo.base.data.IAuthenticationManager
import com.zentavo.base.data.local.SharedPreferencesInterface
import org.koin.core.module.Module

/** Local data source wiring, backed by shared preferences. */
internal val AppCacheModule: Module.() -> Unit = {
    single<IAuthenticationManager> { AuthenticationManager() }
    single<IApplicationLocalDataSource> {
        // Both constructor arguments are resolved from the container. SharedPreferencesInterface
        // is not bound in this module, so another module must provide it or resolution fails.
        ApplicationApplicationLocalDataSource(
            get<SharedPreferencesInterface>(),
            get<IAuthenticationManager>()
        )
    }
    // Each feature's local data source interface resolves to the same application local data source.
    single<IUserLocalDataSource> { get<IApplicationLocalDataSource>() as IUserLocalDataSource }
    single<IRentalLocalDataSource> { get<IApplicationLocalDataSource>() as IRentalLocalDataSource }
    single<ICarsLocalDataSource> { get<IApplicationLocalDataSource>() as ICarsLocalDataSource }
    single<IBranchesLocalDataSource> { get<IApplicationLocalDataSource>() as IBranchesLocalDataSource }
}
