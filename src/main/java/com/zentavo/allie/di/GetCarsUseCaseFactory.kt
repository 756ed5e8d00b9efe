/*
 * Produces a GetCarsUseCase for a Koin definition without naming its dependencies. The first
 * public constructor is found through Java reflection, its arguments come from the calling scope,
 * and the object is created from them. Each step checks the logger level on its own. Only at DEBUG
 * does it log the class name and run the argument lookup and the construction through the two
 * Function0 helpers, measuring both.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.usecase.GetCarsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the instance reflectively from its first public constructor.
@Suppress("RedundantVisibilityModifier")
object GetCarsUseCaseFactory : Function2<Scope, DefinitionParameters, GetCarsUseCase> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetCarsUseCase {
        val kClass = GetCarsUseCase::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Class.getConstructors returns public constructors in no fixed order, so a single public
        // constructor keeps the choice stable; having none throws IllegalStateException.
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
        return instance as GetCarsUseCase
    }
}
