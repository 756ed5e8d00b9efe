/*
 * Koin definition that resolves the application remote data source and returns it as the rental
 * remote data source.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRemoteDataSource
import org.koin.core.definition.Definition

/**
 * A resolved instance lacking this interface throws ClassCastException here.
 */
internal val AppNetworkRentalRemoteDataSourceDefinition: Definition<IRentalRemoteDataSource> =
    { get<IApplicationIRemoteDataSource>() as IRentalRemoteDataSource }
