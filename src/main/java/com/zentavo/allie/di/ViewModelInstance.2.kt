/*
 * Stores a constructor and argument array, and each invocation builds a new instance through
 * Koin's createInstance.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class ViewModelInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : Function0<Any?> {
  override fun invoke(): Any? = createInstance(args, constructor)
}
