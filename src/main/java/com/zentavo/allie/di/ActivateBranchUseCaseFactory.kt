/*
 * Builds an ActivateBranchUseCase for Koin by reflection: it picks a constructor of the class,
 * lets getArguments resolve each of its parameters from the given scope, then passes them to
 * createInstance and casts the result. The DefinitionParameters argument is never read. Only when
 * the scope's logger is at DEBUG level are the two steps timed and their durations logged;
 * otherwise the same calls run untimed.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.branches.usecase.ActivateBranchUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ActivateBranchUseCaseFactory : Function2<Scope, DefinitionParameters, ActivateBranchUseCase> {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: DefinitionParameters): ActivateBranchUseCase {
        val kClass = ActivateBranchUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
          }
        // Class.constructors lists only public constructors, in no particular order, so if there
        // are several, which one is used is not fixed; if there are none, error throws
        // IllegalStateException.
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
        } else createInstance(args, constructor)) as ActivateBranchUseCase
      }
}
