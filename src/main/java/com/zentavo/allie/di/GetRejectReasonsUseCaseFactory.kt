/*
 * Supplies GetRejectReasonsUseCase instances to Koin as a function of a scope and definition
 * parameters. Each invoke picks a public constructor, asks the scope for the values its parameters
 * need, and passes them to createInstance to build the object. Logging and timing happen only when
 * the scope's logger is at DEBUG; otherwise the same two calls run untimed. Nothing is cached
 * between calls.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetRejectReasonsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor, timing each step at debug level.
public object GetRejectReasonsUseCaseFactory : Function2<Scope, DefinitionParameters,
        GetRejectReasonsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRejectReasonsUseCase {
        val clazz = GetRejectReasonsUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            val name = clazz.getFullName()
            scope.logger.debug("!- creating class:$name")
        }
        val constructor = clazz.java.constructors.firstOrNull() ?:
        throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
        // measureDurationForResult returns the block's value paired with its elapsed time, and the
        // pair is split so the arguments are kept while the duration is only logged.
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
        return result as GetRejectReasonsUseCase
    }
}
