/*
 * Builds a GetJurisdictionsAreas reflectively in two ordered steps. ArgumentsProvider resolves the
 * constructor's parameters from the scope, and InstanceProvider then calls the constructor with
 * that array.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.GetJurisdictionsAreas
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the instance from its first public constructor, timing each step when debug logging is on.
internal class GetJurisdictionsAreasFactory {
    operator fun invoke(scope: Scope, params: DefinitionParameters): GetJurisdictionsAreas {
        val clazz = GetJurisdictionsAreas::class
        val logger = scope.logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Only public constructors are considered. If the class has none, error throws
        // IllegalStateException with its name.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")

        val paramsProvider = ArgumentsProvider(scope, constructor)
        val args = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(paramsProvider)
            logger.debug("!- got arguments in $time ms")
            value
        } else paramsProvider()

        val instanceProvider = InstanceProvider(args, constructor)
        // When the level is exactly DEBUG, construction runs under measureDurationForResult, and
        // the pair it returns is split into instance and milliseconds for the log.
        val instance = if (logger.level == Level.DEBUG) {
            val (value, time) = measureDurationForResult(instanceProvider)
            logger.debug("!- created instance in $time ms")
            value
        } else instanceProvider()

        // The cast from Any? throws if the provider produced null or a different type.
        return instance as GetJurisdictionsAreas
    }
}
