/*
 * Koin definition exposing the shared application remote data source as the branches remote data
 * source.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.allie.features.branches.data.IBranchesRemoteDataSource
import org.koin.core.definition.Definition

/**
 * The as cast throws ClassCastException if that instance lacks this interface.
 */
internal val AppNetworkBranchesRemoteDataSourceDefinition: Definition<IBranchesRemoteDataSource> =
    { get<IApplicationIRemoteDataSource>() as IBranchesRemoteDataSource }
