/*
 * Builds ICarsRepository by calling CarsRepository directly, taking its local and remote data
 * sources from the requesting scope; both must be defined there, or scope.get throws before
 * construction.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.data.CarsRepository
import com.zentavo.allie.features.cars.data.ICarsLocalDataSource
import com.zentavo.allie.features.cars.data.ICarsRemoteDataSource
import com.zentavo.allie.features.cars.data.ICarsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("RedundantVisibilityModifier")
internal object CarsRepositoryDefinition : Function2<Scope, DefinitionParameters, ICarsRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ICarsRepository {
        return CarsRepository(scope.get<ICarsLocalDataSource>(), scope.get<ICarsRemoteDataSource>())
    }
}
