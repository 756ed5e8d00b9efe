/*
 * Builds an AllyReceiveCarUseCase by reflection for a Koin scope: it picks a public constructor,
 * resolves its arguments from the scope and invokes it. At DEBUG log level each phase is timed
 * with measureDurationForResult and logged in milliseconds; otherwise the same calls run untimed.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.AllyReceiveCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object AllyReceiveCarUseCaseDefinition : (Scope, DefinitionParameters) -> AllyReceiveCarUseCase {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AllyReceiveCarUseCase {
        val kClass = AllyReceiveCarUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // Uses the first entry of the public constructors; if there are none, error throws
        // IllegalStateException naming the class.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        // Timing needs a no-argument function, so ConstructorArguments wraps the same getArguments
        // call made in the else branch.
        val arguments = if (scope.logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult(ConstructorArguments(scope, constructor))
            scope.logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, scope)
        }

        // createInstance returns an untyped object, so the whole if-expression is cast to the
        // declared return type.
        return (if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            scope.logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(arguments, constructor)
        }) as AllyReceiveCarUseCase
    }
}
