/*
 * Produces a GetBasicProfile by reflection. Constructor arguments are fetched from the Koin scope
 * via ArgumentsProvider before InstanceProvider calls the constructor with them, since the call
 * needs the complete array.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the instance from its first public constructor, timing each step when debug logging is on.
internal class GetBasicProfileFactory {
    operator fun invoke(scope: Scope, params: DefinitionParameters): GetBasicProfile {
        val clazz = GetBasicProfile::class
        val logger = scope.logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Only public constructors count. With none, error raises IllegalStateException containing
        // the class name.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")

        val paramsProvider = ArgumentsProvider(scope, constructor)
        // A level of exactly DEBUG runs argument resolution under the timer and logs milliseconds.
        // Other levels skip timing, and the resulting array is the same.
        val args = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(paramsProvider)
            logger.debug("!- got arguments in $time ms")
            value
        } else paramsProvider()

        val instanceProvider = InstanceProvider(args, constructor)
        val instance = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(instanceProvider)
            logger.debug("!- created instance in $time ms")
            value
        } else instanceProvider()

        // Because InstanceProvider returns Any?, a null or mismatched result makes this cast
        // throw.
        return instance as GetBasicProfile
    }
}
