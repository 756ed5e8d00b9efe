/*
 * Wraps the reflective constructor call as a no-argument function so the caller can time it.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class InlinedFactory27Instance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : () -> Any {
  override fun invoke(): Any = createInstance(args, constructor)
}
