/*
 * Builds a GetRentalDetails for Koin by reflection. It takes the first public Java constructor of
 * the class, resolves that constructor's arguments from the given scope, invokes the constructor,
 * and casts the result. When the scope's logger is at DEBUG, the argument lookup and the
 * construction are each timed and their durations are logged. At any other level the same calls
 * run untimed, so the object built does not depend on logging.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetRentalDetails
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetRentalDetailsFactory :
    Function2<Scope, DefinitionParameters, GetRentalDetails> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetRentalDetails {
    val kClass: KClass<GetRentalDetails> = GetRentalDetails::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // A class with no public constructor fails here, before any argument is resolved.
    val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
    throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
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
    return instance as com.zentavo.allie.features.rentals.module.usecases.GetRentalDetails
  }
}
