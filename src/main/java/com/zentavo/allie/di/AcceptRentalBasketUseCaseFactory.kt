/*
 * Provides a Koin definition function that produces an AcceptRentalBasketUseCase for a given
 * scope. Koin calls invoke with the scope and definition parameters; the object looks up the
 * class's public constructors, resolves argument values from that scope, and then instantiates the
 * class. Argument resolution must finish before construction, because the resolved values are
 * passed straight to createInstance. The object holds no state, so each call yields a new
 * instance.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalBasketUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor, timing each step at debug level.
public object AcceptRentalBasketUseCaseFactory : Function2<Scope, DefinitionParameters,
        AcceptRentalBasketUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AcceptRentalBasketUseCase {
        val clazz = AcceptRentalBasketUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            val name = clazz.getFullName()
            scope.logger.debug("!- creating class:$name")
        }
        // Java's constructors property lists only public constructors, so a class with none stops
        // here with an IllegalStateException that names it.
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
        return result as AcceptRentalBasketUseCase
    }
}
