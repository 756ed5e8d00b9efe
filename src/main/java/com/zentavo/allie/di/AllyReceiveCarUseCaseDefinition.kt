package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.AllyReceiveCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName

object AllyReceiveCarUseCaseDefinition : (Scope, DefinitionParameters) -> AllyReceiveCarUseCase {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AllyReceiveCarUseCase {
        val kClass = AllyReceiveCarUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.fullName}")
        }

        // Class.constructors holds public constructors only, unordered, so the class needs exactly
        // one public constructor; without any, IllegalStateException is thrown.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.fullName}'")
        // Only DEBUG pays for timing and logging; both branches resolve identical arguments from
        // the scope.
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult(ConstructorArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, scope)
        }

        // createInstance returns Any; the cast holds because the constructor is
        // AllyReceiveCarUseCase's own.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            scope._koin._logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(arguments, constructor)
        }) as AllyReceiveCarUseCase
    }
}
