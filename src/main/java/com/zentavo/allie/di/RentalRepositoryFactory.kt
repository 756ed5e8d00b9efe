/*
 * Binds IRentalRepository to a RentalRepository that is built directly, without reflection, from
 * the scope's local and remote rental data sources, passed in that order. If either lookup throws,
 * no repository is created.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.data.IRentalLocalDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRemoteDataSource
import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.data.RentalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RentalRepositoryFactory :
    Function2<Scope, DefinitionParameters, IRentalRepository> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): IRentalRepository =
      RentalRepository(scope.get<IRentalLocalDataSource>(),scope.get<IRentalRemoteDataSource>())
}
