/*
 * Builds a new AuthenticationManager for each call and returns it as IAuthenticationManager.
 */
package com.zentavo.allie.di

import com.zentavo.base.data.AuthenticationManager
import com.zentavo.base.data.IAuthenticationManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It implements the Koin definition function type, so it can be passed wherever a definition
 * lambda is expected.
 */
object AuthenticationManagerDefinition : (Scope, DefinitionParameters) -> IAuthenticationManager {
    override fun invoke(scope: Scope, defParams: DefinitionParameters): IAuthenticationManager {
        val authenticationManager = AuthenticationManager()

        return authenticationManager
    }
}
