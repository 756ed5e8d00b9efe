/*
 * Creates a DeactivateCarUseCase through Koin's reflective builder. The first public constructor
 * is chosen, its parameters are resolved against the scope, and the instance is built from those
 * arguments. The two steps must stay in this order. Under DEBUG logging, each step runs inside a
 * measureDurationForResult lambda and its duration is logged. Other levels make the plain calls.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.cars.usecase.DeactivateCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public object DeactivateCarUseCaseFactory : Function2<Scope, DefinitionParameters, DeactivateCarUseCase> {
  override fun invoke(scope: Scope, params: DefinitionParameters): DeactivateCarUseCase {
    val kClass = DeactivateCarUseCase::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Only public constructors appear in this array, in unspecified order. An empty array throws
    // IllegalStateException, naming the class.
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope.logger.level == Level.DEBUG) {
      // The lambda returns the argument array, and measureDurationForResult pairs it with the
      // elapsed milliseconds.
      val result = measureDurationForResult {
        getArguments(constructor, scope)
      }
      scope.logger.debug("!- got arguments in ${result.second} ms")
      result.first
    }
    else {
      getArguments(constructor, scope)
    }

    return if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult {
        createInstance(args, constructor)
      }
      scope.logger.debug("!- created instance in ${result.second} ms")
      // The cast restores the use-case type lost through reflective creation.
      result.first as DeactivateCarUseCase
    }
    else {
      createInstance(args, constructor) as DeactivateCarUseCase
    }

  }
}
