/*
 * Builds a GetBranchesUseCase for Koin from a constructor found by reflection. Each parameter of
 * that constructor is resolved from the scope through getArguments, and the values are passed to
 * createInstance. The result is cast to the use case type, and the DefinitionParameters argument
 * goes unused. At DEBUG log level both steps are wrapped in measureDurationForResult and their
 * times are logged; at any other level they run directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.branches.usecase.GetBranchesUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetBranchesUseCaseFactory : Function2<Scope, DefinitionParameters, GetBranchesUseCase> {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: DefinitionParameters): GetBranchesUseCase {
        val kClass = GetBranchesUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
          }
        // Only public constructors are listed, in no particular order, so a class with more than
        // one leaves the choice open; a class with none makes error throw IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope.logger.level == Level.DEBUG) {
           val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
           scope.logger.debug("!- got arguments in $duration ms")
           result
        } else getArguments(constructor, scope)
        return (if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(args, constructor) }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else createInstance(args, constructor)) as GetBranchesUseCase
      }
}
