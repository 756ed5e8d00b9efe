/*
 * Wraps getArguments for one constructor and scope as a no-argument function so it can be timed.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class Factory30Arguments(private val scope: Scope, private val constructor: Constructor<*>):Function0<Array<Any>> {
  override operator fun invoke() = getArguments(constructor, scope)
}
