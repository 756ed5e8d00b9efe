/*
 * Supplies Koin with an IUserRepository backed by a UserRepository built from the local and remote
 * data sources found in the scope.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.data.IUserLocalDataSource
import com.zentavo.allie.features.register.module.data.IUserRemoteDataSource
import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.allie.features.register.module.data.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryFactory : (Scope, DefinitionParameters) -> IUserRepository {
    /**
     * The local source is resolved before the remote one and passed positionally. Each invocation
     * constructs a new UserRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UserRepository(
            scope.get<IUserLocalDataSource>(),
            scope.get<IUserRemoteDataSource>()
    )

}
