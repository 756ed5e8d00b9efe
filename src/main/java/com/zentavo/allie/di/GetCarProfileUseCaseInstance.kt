/*
 * Turns createInstance over a held constructor and arguments into a no-argument function, used by
 * GetCarProfileUseCaseFactory for timing.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class GetCarProfileUseCaseInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : Function0<Any?> {
  override fun invoke(): Any? = createInstance(args, constructor)
}
