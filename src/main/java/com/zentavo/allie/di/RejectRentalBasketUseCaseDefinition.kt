/*
 * Produces a RejectRentalBasketUseCase for a Koin scope by reflection. A public constructor is
 * chosen, its parameters are resolved from the scope, and the constructor is invoked with them. At
 * DEBUG level the argument lookup and the construction are each measured and logged in
 * milliseconds; at any other level they run without timing.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.RejectRentalBasketUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RejectRentalBasketUseCaseDefinition : (Scope, DefinitionParameters) -> RejectRentalBasketUseCase {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RejectRentalBasketUseCase {
        val kClass = RejectRentalBasketUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // Relies on the first constructor in the public list; an empty list ends in
        // IllegalStateException carrying the class name.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        // measureDurationForResult returns the value paired with its duration, destructured here
        // so only the array is kept.
        val arguments = if (scope.logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult(ConstructorArguments(scope, constructor))
            scope.logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, scope)
        }

        // The arguments resolved above feed createInstance, whose Any result is cast to the
        // declared return type.
        return (if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            scope.logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(arguments, constructor)
        }) as RejectRentalBasketUseCase
    }
}
