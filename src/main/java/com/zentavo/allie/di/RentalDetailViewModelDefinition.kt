/*
 * Instantiates a RentalDetailViewModel reflectively from a Koin scope. It selects a public
 * constructor, gets its arguments from the scope, and creates the instance with them. If the scope
 * logger level is DEBUG, the argument lookup and the construction are each timed and their
 * durations written to the debug log.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.screens.rentaldetails.RentalDetailViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RentalDetailViewModelDefinition : (Scope, DefinitionParameters) -> RentalDetailViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RentalDetailViewModel {
        val kClass = RentalDetailViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // The first public constructor is used; if the class has none, error throws
        // IllegalStateException.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        // Only at DEBUG is getArguments called through ConstructorArguments, so its duration can
        // be measured and logged.
        val arguments = if (scope.logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult(ConstructorArguments(scope, constructor))
            scope.logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, scope)
        }

        // createInstance yields an untyped object, so the result of both branches is cast to the
        // declared return type.
        return (if (scope.logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            scope.logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(arguments, constructor)
        }) as RentalDetailViewModel
    }
}
