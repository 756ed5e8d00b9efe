/*
 * Constructs RejectRentalViewModel for Koin by reflection, using this object as the definition
 * function that is given the scope and parameters. It picks the view model's first public
 * constructor, asks Koin to resolve every argument of that constructor from the scope, and invokes
 * it. When the logger is at DEBUG, the creation, argument lookup and construction are each logged,
 * and the latter two with their durations.
 */
package com.zentavo.allie.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

public object RejectRentalViewModelFactory : (Scope, DefinitionParameters) -> com.zentavo.allie.features.rentals.screens.reject.RejectRentalViewModel {
  override fun invoke(scope: Scope, params: DefinitionParameters):
      com.zentavo.allie.features.rentals.screens.reject.RejectRentalViewModel {
    val kClass = com.zentavo.allie.features.rentals.screens.reject.RejectRentalViewModel::class
    if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      scope.logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Only public constructors are considered here; an empty list ends creation with
    // IllegalStateException before any dependency is resolved.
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
    // Construction depends on args already holding one resolved value for each constructor
    // parameter.
    val instance = if(scope.logger.level == org.koin.core.logger.Level.DEBUG) {
      val (stdInstance, duration) = measureDurationForResult { org.koin.experimental.builder.createInstance(args,
          constructor) }
      scope.logger.debug("!- created instance in ${duration} ms")
      stdInstance
    } else {
      org.koin.experimental.builder.createInstance(args, constructor)
    }
    return instance as com.zentavo.allie.features.rentals.screens.reject.RejectRentalViewModel
  }
}
