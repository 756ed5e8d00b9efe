/*
 * Creates a FaqViewModel by reflection for Koin. It resolves the arguments of a public constructor
 * from the scope and then calls that constructor. When the scope logger is at DEBUG, each of the
 * two steps is wrapped in ViewModelArguments or ViewModelInstance, timed, and logged. Otherwise
 * getArguments and createInstance are called directly with the same inputs and give the same
 * result.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.faq.FaqViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

class FaqFactory : (Scope, DefinitionParameters) -> FaqViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FaqViewModel {
        val clazz = FaqViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + clazz.getFullName())
        }
        val constructor = clazz.java.constructors.firstOrNull()
        when (constructor) {
            null -> error("No constructor found for class '" + clazz.getFullName() + "'")
            else -> {
                val args = if (scope.logger.level == Level.DEBUG) {
                    // measureDurationForResult returns a pair: first is the wrapped call's result
                    // and second is the elapsed time, logged in milliseconds.
                    measureDurationForResult(ViewModelArguments(scope, constructor))
                        .let {
                            scope.logger.debug("!- got arguments in " + it.second + " ms")
                            it.first
                        }
                } else {
                    getArguments(constructor, scope)
                }
                val instance = if (scope.logger.level == Level.DEBUG) {
                    measureDurationForResult(ViewModelInstance(args, constructor))
                        .let {
                            scope.logger.debug("!- created instance in " + it.second + " ms")
                            it.first
                        }
                } else {
                    createInstance(args, constructor)
                }
                return instance as FaqViewModel
            }
        }
    }
}
