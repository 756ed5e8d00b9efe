/*
 * Koin definition that hands out the application remote data source as the cars remote data
 * source.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.cars.data.ICarsRemoteDataSource
import org.koin.core.definition.Definition

/**
 * The cast fails with ClassCastException if the instance lacks this interface.
 */
internal val AppNetworkCarsRemoteDataSourceDefinition: Definition<ICarsRemoteDataSource> =
    { get<IApplicationIRemoteDataSource>() as ICarsRemoteDataSource }
