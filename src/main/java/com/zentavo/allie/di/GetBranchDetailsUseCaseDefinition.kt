/*
 * Creates a GetBranchDetailsUseCase through reflection against a Koin scope. It finds a public
 * constructor, asks the scope for each argument via getArguments, then calls the constructor with
 * createInstance. When the scope logger is at DEBUG, both steps are wrapped in
 * measureDurationForResult and their millisecond durations are logged.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetBranchDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetBranchDetailsUseCaseDefinition : (Scope, DefinitionParameters) -> GetBranchDetailsUseCase {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetBranchDetailsUseCase {
        val kClass = GetBranchDetailsUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // The first public constructor is taken; a class without one fails here with
        // IllegalStateException.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        // Both branches yield the same array; only the DEBUG branch times it, through the
        // ConstructorArguments wrapper.
        val arguments = if (scope.logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult(ConstructorArguments(scope, constructor))
            scope.logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, scope)
        }

        // The reflective result is typed as Any, hence the cast applied to either branch.
        return (if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            scope.logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(arguments, constructor)
        }) as GetBranchDetailsUseCase
    }
}
