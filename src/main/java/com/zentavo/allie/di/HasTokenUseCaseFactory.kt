/*
 * Builds a HasTokenUseCase by reflection for Koin. It takes the class's first public constructor,
 * resolves that constructor's arguments from the given scope, then invokes the constructor with
 * them. At debug log level, both steps run through ConstructorArgumentsSupplier and
 * InstanceCreator so their durations can be measured and logged. At any other level, the same Koin
 * helpers are called directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.HasTokenUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object HasTokenUseCaseFactory : (Scope, DefinitionParameters) -> HasTokenUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HasTokenUseCase {
        val clazz = HasTokenUseCase::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + clazz.getFullName())
        }
        val jClazz = clazz.java
        // Only public constructors are listed. If there are several, reflection order decides
        // which comes first. A class with none fails here.
        val constructor = jClazz.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '" + clazz.getFullName() + "'")
        // Timings are only measured and logged when the Koin logger is at debug level
        val arguments = if (scope.logger.level == Level.DEBUG) {
            val (measuredArguments, duration) = measureDurationForResult(ConstructorArgumentsSupplier(scope, constructor))
            scope.logger.debug("!- got arguments in " + duration + " ms")
            measuredArguments
        } else {
            getArguments(constructor, scope)
        }
        val instance: Any = if (scope.logger.level == Level.DEBUG) {
            val supplier = InstanceCreator(arguments, constructor)
            val (createdInstance, duration) = measureDurationForResult(supplier)
            scope.logger.debug("!- created instance in " + duration + " ms")
            createdInstance
        } else {
            createInstance(arguments, constructor)
        }
        // The cast matches because the constructor was taken from HasTokenUseCase itself.
        return instance as HasTokenUseCase

    }
}
