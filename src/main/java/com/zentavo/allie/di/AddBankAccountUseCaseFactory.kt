/*
 * Creates an AddBankAccountUseCase by reflection. ArgumentsProvider first resolves the chosen
 * constructor's parameters from the Koin scope, and InstanceProvider then calls that constructor
 * with them. The order is fixed because construction consumes the resolved arguments.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.AddBankAccountUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the instance from its first public constructor, timing each step when debug logging is on.
class AddBankAccountUseCaseFactory {
    operator fun invoke(scope: Scope, params: DefinitionParameters): AddBankAccountUseCase {
        val clazz = AddBankAccountUseCase::class
        val logger = scope.logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Only public constructors are listed. If there are none, error throws
        // IllegalStateException naming the class.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")

        val paramsProvider = ArgumentsProvider(scope, constructor)
        // The timed and untimed branches yield the same arguments. The timed one runs only when
        // the level is exactly DEBUG, and it also logs milliseconds.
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

        // The provider returns Any?, so this cast throws rather than returning null or a value of
        // another type.
        return instance as AddBankAccountUseCase
    }
}
