/*
 * Turns a Koin scope into a freshly built RateRentalUseCase. Control runs from the class reference
 * to its first public constructor, then to argument resolution against the scope, then to
 * reflective construction, and finally to a cast back to the concrete type. The DEBUG level is
 * read again before each stage, so each stage logs only if the logger is at DEBUG when that stage
 * is reached.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.RateRentalUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor, timing each step at debug level.
public object RateRentalUseCaseFactory : Function2<Scope, DefinitionParameters,
        RateRentalUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RateRentalUseCase {
        val clazz = RateRentalUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            val name = clazz.getFullName()
            scope.logger.debug("!- creating class:$name")
        }
        val constructor = clazz.java.constructors.firstOrNull() ?:
        throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
        val it = if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult {
                getArguments(constructor, scope)
            }
            scope.logger.debug("!- got arguments in $duration ms")
            result
        } else getArguments(constructor, scope)
        val result = if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(it, constructor) }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else createInstance(it, constructor)
        // createInstance yields an untyped object, and this cast cannot fail because the
        // constructor was taken from RateRentalUseCase itself.
        return result as RateRentalUseCase
    }
}
