/*
 * Creates RentalsViewModel for Koin by reflection, using the same steps as the other reflective
 * factories in this package. It takes the first public constructor, pulls that constructor's
 * arguments from the scope, invokes it, and casts the result.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.screens.rentals.RentalsViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RentalsViewModelFactory :
    Function2<Scope, DefinitionParameters, RentalsViewModel> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RentalsViewModel {
    val kClass: KClass<RentalsViewModel> = RentalsViewModel::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Only the first entry of the public constructor array is tried. If the array is empty, an
    // IllegalStateException naming the class is thrown.
    val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
    throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val arguments: Array<Any> = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { getArguments(constructor, scope) }
      scope.logger.debug("!- got arguments in $duration ms")
      value
    } else {
      getArguments(constructor, scope)
    }
    // At DEBUG, the destructured pair gives the new instance and its construction time in
    // milliseconds. At other levels, createInstance runs directly with the same arguments.
    val instance: Any = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { createInstance(arguments, constructor) }
      scope.logger.debug("!- created instance in $duration ms")
      value
    } else {
      createInstance(arguments, constructor)
    }
    return instance as com.zentavo.allie.features.rentals.screens.rentals.RentalsViewModel
  }
}
