/*
 * Supplies GetRentalsBasketUseCase instances to Koin through reflection. The steps run in a fixed
 * order: pick the first public constructor, ask the scope for a value for each of its parameters,
 * then call the constructor with that array. The logger level is read before each step. Only at
 * DEBUG are the argument lookup and the construction timed with measureDurationForResult and
 * logged in milliseconds.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetRentalsBasketUseCase
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetRentalsBasketUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRentalsBasketUseCase> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetRentalsBasketUseCase {
    val kClass: KClass<GetRentalsBasketUseCase> = GetRentalsBasketUseCase::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
    throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    // Arguments must be resolved before construction, because createInstance receives the resolved
    // array. A dependency the scope cannot supply therefore fails here rather than inside the
    // constructor.
    val arguments: Array<Any> = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { getArguments(constructor, scope) }
      scope.logger.debug("!- got arguments in $duration ms")
      value
    } else {
      getArguments(constructor, scope)
    }
    val instance: Any = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { createInstance(arguments, constructor) }
      scope.logger.debug("!- created instance in $duration ms")
      value
    } else {
      createInstance(arguments, constructor)
    }
    return instance as com.zentavo.allie.features.rentals.module.usecases.GetRentalsBasketUseCase
  }
}
