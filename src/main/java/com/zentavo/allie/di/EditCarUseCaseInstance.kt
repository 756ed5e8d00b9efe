/*
 * Defers createInstance on a stored constructor and argument array into a no-argument function
 * that EditCarUseCaseFactory times.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class EditCarUseCaseInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : Function0<Any?> {
  override fun invoke(): Any? = createInstance(args, constructor)
}
