/*
 * Builds a CarsListViewModel by reflection for Koin. It takes the first public constructor of the
 * class, resolves that constructor's arguments from the scope with getArguments, and passes the
 * resulting array to createInstance. Arguments must be resolved before the instance is created,
 * because the array feeds the constructor call. At DEBUG log level, CarsListViewModelArguments and
 * CarsListViewModelInstance wrap each step for measureDurationForResult, and the elapsed
 * milliseconds are logged. At any other level the same two calls run directly.
 */
package com.zentavo.allie.di

import androidx.lifecycle.ViewModel
import com.zentavo.allie.features.cars.ui.list.CarsListViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public object CarsListViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
    val kClass = CarsListViewModel::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Java's constructors array lists only public constructors, in no specified order. If there
    // are several, which one is picked is not fixed. If there are none, creation stops with an
    // IllegalStateException.
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(CarsListViewModelArguments(scope, constructor))
      scope.logger.debug("!- got arguments in ${result.second} ms")
      result.first
    }
    else {
      getArguments(constructor, scope)
    }

    return if (scope.logger.level == Level.DEBUG) {
      val result = measureDurationForResult(CarsListViewModelInstance(args, constructor))
      scope.logger.debug("!- created instance in ${result.second} ms")
      // The timed result is typed Any?, so it is cast back. An object of another type would fail
      // here with ClassCastException.
      result.first as CarsListViewModel
    }
    else {
      createInstance(args, constructor) as CarsListViewModel
    }

  }
}
