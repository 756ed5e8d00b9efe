/*
 * Creates a BasicProfileViewModel reflectively. Its constructor's parameters are first resolved
 * from the scope through ArgumentsProvider. The constructor is then invoked with that array
 * through InstanceProvider, which has to come second.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the instance from its first public constructor, timing each step when debug logging is on.
class BasicProfileViewModelFactory {
    operator fun invoke(scope: Scope, params: DefinitionParameters): BasicProfileViewModel {
        val clazz = BasicProfileViewModel::class
        val logger = scope.logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:" + clazz.getFullName())
        }
        // The search is limited to public constructors. A class without one makes error throw
        // IllegalStateException naming it.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")

        val paramsProvider = ArgumentsProvider(scope, constructor)
        val args = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(paramsProvider)
            logger.debug("!- got arguments in $time ms")
            value
        } else paramsProvider()

        val instanceProvider = InstanceProvider(args, constructor)
        // Only at exactly DEBUG level is construction wrapped to log its duration in milliseconds.
        // At any other level the provider is called directly and returns the same instance.
        val instance = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(instanceProvider)
            logger.debug("!- created instance in $time ms")
            value
        } else instanceProvider()

        // The provider yields Any?, so this cast throws on null or on an unexpected type instead
        // of passing it on.
        return instance as BasicProfileViewModel
    }
}
