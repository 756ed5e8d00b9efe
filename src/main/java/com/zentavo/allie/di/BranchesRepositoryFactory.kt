/*
 * Koin definition function that builds a BranchesRepository and exposes it as IBranchesRepository.
 * It resolves the local and remote data sources from the scope by interface type, with no
 * qualifier and no parameters. The DefinitionParameters argument is ignored.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.branches.data.BranchesRepository
import com.zentavo.allie.features.branches.data.IBranchesLocalDataSource
import com.zentavo.allie.features.branches.data.IBranchesRemoteDataSource
import com.zentavo.allie.features.branches.data.IBranchesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BranchesRepositoryFactory : Function2<Scope, DefinitionParameters, IBranchesRepository> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: DefinitionParameters): IBranchesRepository = BranchesRepository(
        scope.get(IBranchesLocalDataSource::class, null, null),
        scope.get(IBranchesRemoteDataSource::class, null, null)
      )
}
