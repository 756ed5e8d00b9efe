/*
 * Creates an EditCarUseCase reflectively for Koin: first public constructor, then arguments
 * resolved from the scope, then createInstance with that array. Under DEBUG logging,
 * EditCarUseCaseArguments and EditCarUseCaseInstance supply the two steps to
 * measureDurationForResult, and the millisecond timings go to the scope logger. Other levels skip
 * timing and logging. Resolution has to come first, since the argument array is an input to
 * construction.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.usecase.EditCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public object EditCarUseCaseFactory : Function2<Scope, DefinitionParameters, EditCarUseCase> {
  override fun invoke(scope: Scope, params: DefinitionParameters): EditCarUseCase {
    val kClass = EditCarUseCase::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Uses firstOrNull over public constructors only. A class with none ends in
    // IllegalStateException.
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(EditCarUseCaseArguments(scope, constructor))
      scope.logger.debug("!- got arguments in ${result.second} ms")
      result.first
    }
    else {
      getArguments(constructor, scope)
    }

    return if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(EditCarUseCaseInstance(args, constructor))
      scope.logger.debug("!- created instance in ${result.second} ms")
      // The Any? result from EditCarUseCaseInstance is cast to EditCarUseCase.
      result.first as EditCarUseCase
    }
    else {
      createInstance(args, constructor) as EditCarUseCase
    }

  }
}
