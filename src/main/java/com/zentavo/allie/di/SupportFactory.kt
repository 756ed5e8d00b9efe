/*
 * Makes a SupportViewModel for Koin through reflection. It chooses a public constructor, resolves
 * its arguments from the scope, then calls it. The DEBUG branches route both steps through
 * ViewModelArguments and ViewModelInstance so each can be timed and logged. Any other level uses
 * the same helpers directly, which leaves the returned instance unchanged.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.support.SupportViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

class SupportFactory : (Scope, DefinitionParameters) -> SupportViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SupportViewModel {
        val clazz = SupportViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Only public constructors are considered, and the first one reflection reports is the one
        // used.
        val constructor = clazz.java.constructors.firstOrNull()
        when (constructor) {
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
                    // The arguments resolved in the previous step are passed in unchanged, so
                    // timing covers only the constructor call.
                    measureDurationForResult(ViewModelInstance(args, constructor))
                        .let {
                            scope.logger.debug("!- created instance in " + it.second + " ms")
                            it.first
                        }
                } else {
                    createInstance(args, constructor)
                }
                return instance as SupportViewModel
            }
        }
    }
}
