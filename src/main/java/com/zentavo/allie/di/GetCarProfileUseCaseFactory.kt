/*
 * Produces a GetCarProfileUseCase by reflection. The class's first public constructor is taken,
 * each of its parameters is resolved from the scope through getArguments, and createInstance is
 * then called with that array. When the logger level is DEBUG, GetCarProfileUseCaseArguments and
 * GetCarProfileUseCaseInstance carry the two steps into measureDurationForResult, and each
 * duration is logged. Otherwise no timing happens. Creation depends on the resolved arguments, so
 * the order is fixed.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.usecase.GetCarProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public object GetCarProfileUseCaseFactory : Function2<Scope, DefinitionParameters, GetCarProfileUseCase> {
  override fun invoke(scope: Scope, params: DefinitionParameters): GetCarProfileUseCase {
    val kClass = GetCarProfileUseCase::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // No public constructor means an IllegalStateException. With several, the array order decides
    // which one is used.
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(GetCarProfileUseCaseArguments(scope, constructor))
      scope.logger.debug("!- got arguments in ${result.second} ms")
      result.first
    }
    else {
      getArguments(constructor, scope)
    }

    return if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(GetCarProfileUseCaseInstance(args, constructor))
      scope.logger.debug("!- created instance in ${result.second} ms")
      // The timed value is typed Any?, so the cast back to GetCarProfileUseCase is required.
      result.first as GetCarProfileUseCase
    }
    else {
      createInstance(args, constructor) as GetCarProfileUseCase
    }

  }
}
