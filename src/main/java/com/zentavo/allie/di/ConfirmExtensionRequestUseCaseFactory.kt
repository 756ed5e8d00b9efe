/*
 * Builds a ConfirmExtensionRequestUseCase by reflection whenever Koin resolves it, with this
 * object acting as the definition function that receives the resolving scope and definition
 * parameters. It takes the class's first public constructor, has Koin resolve each of that
 * constructor's arguments from the scope, and then invokes the constructor with them. At DEBUG log
 * level both stages are timed and logged; at any other level they run untimed.
 */
package com.zentavo.allie.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

public object ConfirmExtensionRequestUseCaseFactory : (Scope, DefinitionParameters) -> com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase {
  override fun invoke(scope: Scope, params: DefinitionParameters):
      com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase {
    val kClass = com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase::class
    if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      scope.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Class.constructors lists only public constructors, so a class whose constructors are all
    // non-public fails here with IllegalStateException.
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any>
    if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      // measureDurationForResult returns the block's result paired with its elapsed milliseconds,
      // which the destructuring splits apart.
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
    val instance = if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      val (stdInstance, duration) = measureDurationForResult { org.koin.experimental.builder.createInstance(args,
          constructor) }
      scope.logger.debug("!- created instance in ${duration} ms")
      stdInstance
    } else {
      org.koin.experimental.builder.createInstance(args, constructor)
    }
    return instance as com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase
  }
}
