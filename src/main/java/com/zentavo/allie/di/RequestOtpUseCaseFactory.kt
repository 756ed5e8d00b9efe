/*
 * Builds a RequestOtpUseCase by reflection from its first public constructor and arguments
 * resolved from the scope. The DEBUG branch differs from the plain one only in wrapping each step
 * in DefaultFactoryArguments or DefaultFactoryInstance. It passes those wrappers to
 * measureDurationForResult as the function to time. The non-debug branch calls the same two
 * library functions directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.RequestOtpUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object RequestOtpUseCaseFactory : Function2<Scope, DefinitionParameters, RequestOtpUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestOtpUseCase {
        var kClass = RequestOtpUseCase::class

        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:${kClass.getFullName()}")
        }

        // This throws through error() when the class has no public constructor.
        var constructor = RequestOtpUseCase::class.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")

        val args = if (scope.logger.level == Level.DEBUG) {
            // DefaultFactoryArguments only calls getArguments when the timer invokes it, so the
            // debug and plain branches produce the same arguments.
            measureDurationForResult(DefaultFactoryArguments(scope, constructor)).also {
                scope.logger.debug("!- got arguments in ${it.second} ms")
            }.first
        } else {
            getArguments(constructor, scope)
        }

        val instance = if (scope.logger.level == Level.DEBUG) {
            // DefaultFactoryInstance carries the arguments resolved above, so each value is
            // resolved only once.
            measureDurationForResult(DefaultFactoryInstance(args, constructor)).also {
                scope.logger.debug("!- created instance in ${it.second} ms")
            }.first
        } else {
            createInstance(args, constructor)
        }

        return instance as RequestOtpUseCase
    }
}
