/*
 * Creates ActivateCarUseCase for Koin by reflection: it picks the class's first public
 * constructor, resolves each parameter from the given scope, then calls the constructor. At DEBUG
 * log level, the argument lookup and the construction are wrapped in ConstructorArgumentsProvider
 * and InstanceCreator so that measureDurationForResult can time them and log the milliseconds. At
 * other levels the same two library calls run directly, with no timing.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.usecase.ActivateCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor.
@Suppress("RedundantVisibilityModifier")
object ActivateCarUseCaseFactory : Function2<Scope, DefinitionParameters, ActivateCarUseCase> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ActivateCarUseCase {
        val kClass = ActivateCarUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Class.getConstructors lists public constructors in no fixed order, so the class should
        // have just one; with none, error throws IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val args = if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope.logger.debug("!- got arguments in " + duration + " ms")
            result
        } else {
            getArguments(constructor, scope)
        }
        val instance = if (scope.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(InstanceCreator(args, constructor))
            scope.logger.debug("!- created instance in " + duration + " ms")
            result
        } else {
            createInstance(args, constructor)
        }
        // The constructor belongs to ActivateCarUseCase, so this cast matches the created object.
        return instance as ActivateCarUseCase
    }
}
