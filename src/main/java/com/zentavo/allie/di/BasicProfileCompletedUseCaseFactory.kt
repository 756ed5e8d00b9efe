/*
 * Builds an IsBasicProfileCompletedUseCase reflectively in two ordered steps: it fills the first
 * public constructor's parameters from the scope, then invokes that constructor. Under DEBUG
 * logging, ConstructorArguments and InstanceCreator objects are handed to measureDurationForResult
 * so each step's duration is logged. Under other log levels, getArguments and createInstance are
 * called directly with the same inputs.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.IsBasicProfileCompletedUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Each call repeats the reflection and returns a new object; a class without public constructors
 * makes the call fail with IllegalStateException.
 */
internal val BasicProfileCompletedUseCaseFactory: (Scope, DefinitionParameters) -> IsBasicProfileCompletedUseCase =
    { scope: Scope, parameters: DefinitionParameters ->
        val kClass = IsBasicProfileCompletedUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger
                .debug("!- creating class:" + kClass.getFullName())
        }

        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")

        val args: Array<Any>
        if (scope.logger.level == Level.DEBUG) {
            val pair = measureDurationForResult(ConstructorArguments(scope, constructor))
            args = pair.component1()
            val duration = pair.component2()
            scope.logger
                .debug("!- got arguments in $duration ms")
        } else {
            args = getArguments(constructor, scope)
        }

        val instance: Any
        if (scope.logger.level == Level.DEBUG) {
            // This runs only after args is set, because the constructor call needs the argument
            // array built in the step above.
            val pair = measureDurationForResult(InstanceCreator(args, constructor))
            instance = pair.component1()
            val duration = pair.component2()
            scope.logger
                .debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(args, constructor)
        }

        instance as IsBasicProfileCompletedUseCase
    }
