/*
 * Produces RejectExtensionRequestUseCase objects for Koin by reflecting on the class instead of
 * calling its constructor directly. The first public constructor decides which dependencies are
 * needed; Koin resolves each one from the supplied scope, and the constructor is then invoked with
 * the resulting array. At DEBUG log level, argument lookup and construction are each wrapped in a
 * timer and reported.
 */
package com.zentavo.allie.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

public object RejectExtensionRequestUseCaseFactory : (Scope, DefinitionParameters) -> com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase {
  override fun invoke(scope: Scope, params: DefinitionParameters):
      com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase {
    val kClass = com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase::class
    if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      scope.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // If the class has several public constructors, whichever one reflection lists first is used,
    // and its parameter types decide what the scope must provide.
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any>
    if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      val (stdArgs, duration) = measureDurationForResult {
        org.koin.experimental.builder.getArguments(
            constructor,
            scope
        )
      }
      scope.logger.debug("!- got arguments in ${duration} ms")
      args = stdArgs
    } else {
      args = org.koin.experimental.builder.getArguments(constructor, scope)
    }
    // Both branches yield the same instance; the DEBUG branch only adds timing and a log line
    // around the call.
    val instance = if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      val (stdInstance, duration) = measureDurationForResult { org.koin.experimental.builder.createInstance(args,
          constructor) }
      scope.logger.debug("!- created instance in ${duration} ms")
      stdInstance
    } else {
      org.koin.experimental.builder.createInstance(args, constructor)
    }
    return instance as com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase
  }
}
