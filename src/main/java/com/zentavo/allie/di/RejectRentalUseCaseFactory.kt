/*
 * Gives Koin a factory function for RejectRentalUseCase that builds it from the passed scope.
 * Invoking it fetches the class's public constructors, fails fast when there are none, resolves
 * each constructor argument from the scope, and constructs the object reflectively. When the
 * logger is at DEBUG, it also reports the class name and the milliseconds spent on resolving the
 * arguments and on constructing the instance.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.RejectRentalUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor, timing each step at debug level.
public object RejectRentalUseCaseFactory : Function2<Scope, DefinitionParameters,
        RejectRentalUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RejectRentalUseCase {
        val clazz = RejectRentalUseCase::class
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
        // This step has to run after the arguments exist, because createInstance needs the
        // resolved values to call the constructor.
        val result = if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(it, constructor) }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else createInstance(it, constructor)
        return result as RejectRentalUseCase
    }
}
