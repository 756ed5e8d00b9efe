/*
 * Koin definition that builds a new ApplicationRemoteDataSource on each call; its registration
 * decides whether the instance is shared.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.ApplicationRemoteDataSource
import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import org.koin.core.definition.Definition

internal val AppNetworkRemoteDataSourceDefinition: Definition<IApplicationIRemoteDataSource> =
    { ApplicationRemoteDataSource() }
