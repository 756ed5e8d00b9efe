/*
 * Wraps the scope lookup of a constructor's arguments as a no-argument function so its duration
 * can be timed.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class InlinedFactory27Arguments(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : () -> Array<Any> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
