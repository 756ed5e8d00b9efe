/*
 * Builds a BasicProfileUseCase by reflection: it takes the class's first public constructor,
 * resolves that constructor's arguments from the given scope, and then invokes the constructor
 * with them. When the scope logger is at DEBUG level, each step is timed and its duration logged;
 * at any other level the same calls run untimed.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.BasicProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object BasicProfileUseCaseFactory : Function2<Scope, DefinitionParameters, BasicProfileUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BasicProfileUseCase {
        var kClass = BasicProfileUseCase::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // getConstructors returns only public constructors, so a class without one fails here
        // through error() before any argument is resolved.
        var constructor = BasicProfileUseCase::class.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")

        // measureDurationForResult returns a pair of the block's result and its time in
        // milliseconds, so first is the value kept and second is only logged.
        val args = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                getArguments(constructor, scope)
            }.also {
                scope.logger.debug("!- got arguments in ${it.second} ms")
            }.first
        } else {
            getArguments(constructor, scope)
        }

        val instance = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                createInstance(args, constructor)
            }.also {
                scope.logger.debug("!- created instance in ${it.second} ms")
            }.first
        } else {
            createInstance(args, constructor)
        }

        // createInstance returns Any, so this cast gives the declared return type.
        return instance as BasicProfileUseCase
    }
}
