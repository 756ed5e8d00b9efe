/*
 * Registers BasketViewModel in a Koin module and supplies the factory that builds it.
 * BasketViewModelModule is applied to a Module and hands BasketViewModelFactory over as the
 * definition. On each lookup, Koin calls the factory with the requesting scope. The factory picks
 * the first public constructor, pulls its arguments from that scope and invokes it, timing both
 * steps when the logger is at DEBUG.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.screens.basket.BasketViewModel
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

@Suppress("RedundantVisibilityModifier")
internal object BasketViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Saved with no qualifier and no extra bound types; a factory means every lookup runs
        // BasketViewModelFactory again and gets a new instance.
        module.factory(definition = BasketViewModelFactory)
    }
}

// Builds the instance reflectively from its first public constructor.
object BasketViewModelFactory : Function2<Scope, DefinitionParameters, BasketViewModel> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): BasketViewModel {
        val kClass = BasketViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + kClass.getFullName())
        }
        // If BasketViewModel has no public constructor, error stops the lookup with an
        // IllegalStateException naming the class.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        // Both branches yield the same argument array; the DEBUG branch only adds timing and a log
        // line.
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
        // The cast matches because the constructor came from BasketViewModel itself.
        return instance as BasketViewModel
    }
}
