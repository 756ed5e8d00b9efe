/*
 * Builds a PhoneLoginUseCase by reflectively calling its first public constructor with arguments
 * resolved from the scope. The steps run in a fixed order: find the constructor, resolve the
 * arguments, then create the object. Only at DEBUG level is each step timed by
 * measureDurationForResult and its time written to the scope logger.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.PhoneLoginUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object PhoneLoginUseCaseFactory : Function2<Scope, DefinitionParameters, PhoneLoginUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneLoginUseCase {
        var kClass = PhoneLoginUseCase::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // If reflection reports no public constructor, error() throws before any dependency
        // lookup.
        var constructor = PhoneLoginUseCase::class.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")

        val args = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                getArguments(constructor, scope)
            }.also {
                scope.logger.debug("!- got arguments in ${it.second} ms")
            }.first
        } else {
            getArguments(constructor, scope)
        }

        // At DEBUG level, the pair's first element is the new object, and its second element, the
        // time in milliseconds, is logged.
        val instance = if (scope.logger.level == Level.DEBUG) {
            measureDurationForResult {
                createInstance(args, constructor)
            }.also {
                scope.logger.debug("!- created instance in ${it.second} ms")
            }.first
        } else {
            createInstance(args, constructor)
        }

        // createInstance returns Any, so the object is cast back to the use case type.
        return instance as PhoneLoginUseCase
    }
}
