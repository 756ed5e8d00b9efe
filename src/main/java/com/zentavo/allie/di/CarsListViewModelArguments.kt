/*
 * Wraps Koin's getArguments for one constructor and scope as a no-argument function, which
 * CarsListViewModelFactory passes to measureDurationForResult.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class CarsListViewModelArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
