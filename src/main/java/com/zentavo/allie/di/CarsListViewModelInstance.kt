/*
 * Wraps Koin's createInstance for a fixed argument array and constructor as a no-argument
 * function, so CarsListViewModelFactory can time it.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class CarsListViewModelInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : Function0<Any?> {
  override fun invoke(): Any? = createInstance(args, constructor)
}
