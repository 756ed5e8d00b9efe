/*
 * Creates a LoginUseCase from its first public constructor. It resolves that constructor's
 * arguments from the scope and then invokes the constructor with them. At DEBUG level both steps
 * go through the login wrapper objects so their durations can be logged; otherwise the same calls
 * are made directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.LoginUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * A class with no public constructor makes error throw IllegalStateException. With several
 * constructors, the one Java reports first is used.
 */
internal val LoginUseCaseFactory: (Scope, DefinitionParameters) -> LoginUseCase = { scope: Scope, parameters: DefinitionParameters ->
    val kClass = LoginUseCase::class
    if (scope.logger.level == Level.DEBUG) {
        scope.logger.debug("!- creating class:" + kClass.getFullName())
    }

    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")

    val args: Array<Any>
    if (scope.logger.level == Level.DEBUG) {
        val pair = measureDurationForResult(LoginUseCaseArgumentsLambda(scope, constructor))
        args = pair.component1()
        val duration = pair.component2()
        scope.logger.debug("!- got arguments in $duration ms")
    } else {
        args = getArguments(constructor, scope)
    }

    val instance: Any
    if (scope.logger.level == Level.DEBUG) {
        // The timed branch returns the same instance as the direct call and adds only the logged
        // duration.
        val pair = measureDurationForResult(LoginUseCaseInstanceLambda(args, constructor))
        instance = pair.component1()
        val duration = pair.component2()
        scope.logger.debug("!- created instance in $duration ms")
    } else {
        instance = createInstance(args, constructor)
    }

    instance as LoginUseCase
}
