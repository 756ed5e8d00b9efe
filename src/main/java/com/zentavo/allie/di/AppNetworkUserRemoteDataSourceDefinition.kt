/*
 * Koin definition exposing the application remote data source as the user remote data source.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.register.module.data.IUserRemoteDataSource
import org.koin.core.definition.Definition

/**
 * The as cast throws ClassCastException unless the resolved instance implements this interface.
 */
internal val AppNetworkUserRemoteDataSourceDefinition: Definition<IUserRemoteDataSource> =
    { get<IApplicationIRemoteDataSource>() as IUserRemoteDataSource }
