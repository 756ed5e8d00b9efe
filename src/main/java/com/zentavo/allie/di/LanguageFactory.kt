/*
 * Produces a LanguageViewModel for Koin by reflection. It finds a public constructor, fills its
 * parameters from the scope, and calls it with those arguments. When the scope logger is at DEBUG,
 * argument resolution and construction are each timed through the wrapper classes and the times
 * logged. At lower levels the helpers run directly and no timing happens.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.language.LanguageViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

class LanguageFactory : (Scope, DefinitionParameters) -> LanguageViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LanguageViewModel {
        val clazz = LanguageViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + clazz.getFullName())
        }
        val constructor = clazz.java.constructors.firstOrNull()
        when (constructor) {
            // Reached when the class exposes no public constructor; error stops creation with
            // IllegalStateException naming the class.
            null -> error("No constructor found for class '" + clazz.getFullName() + "'")
            else -> {
                val args = if (scope.logger.level == Level.DEBUG) {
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
                // The value comes from LanguageViewModel's own constructor, so this cast matches.
                return instance as LanguageViewModel
            }
        }
    }
}
