/*
 * Produces a LogoutUseCase for Koin by the same reflective path as the other factories here: pick
 * a public constructor, resolve its arguments from the scope, then invoke it. Timing and debug
 * messages are added only when the scope logger is at DEBUG.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.module.useCase.LogoutUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LogoutUseCaseFactory : Function2<Scope, DefinitionParameters, LogoutUseCase> {
  override operator fun invoke(
    scope: Scope,
    definitionParameters: DefinitionParameters
  ): LogoutUseCase {
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${LogoutUseCase::class.getFullName()}")
    }
    val constructor = LogoutUseCase::class.java.constructors.firstOrNull()
      ?: error("No constructor found for class '${LogoutUseCase::class.getFullName()}'")
    val arguments =
      if (scope.logger.level == Level.DEBUG) {
        // measureDurationForResult returns the result and the elapsed milliseconds as a pair,
        // which is destructured here. The arguments are the same as those the non-DEBUG branch
        // would produce.
        val (arguments, duration) = measureDurationForResult(
          InlinedFactory27Arguments(scope, constructor)
        )
        scope.logger.debug("!- got arguments in $duration ms")
        arguments
      } else {
        getArguments(constructor, scope)
      }
    val instance: Any =
      if (scope.logger.level == Level.DEBUG) {
        val (instance, duration) = measureDurationForResult(
          InlinedFactory27Instance(arguments, constructor)
        )
        scope.logger.debug("!- created instance in $duration ms")
        instance
      } else {
        createInstance(arguments, constructor)
      }
    // The constructor was taken from LogoutUseCase itself, so the object it returns is of that
    // type and the cast holds.
    return instance as LogoutUseCase
  }
}
