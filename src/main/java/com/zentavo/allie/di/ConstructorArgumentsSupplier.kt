/*
 * Wraps Koin's getArguments for one constructor and scope as a no-argument function, so the call
 * can be timed.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class ConstructorArgumentsSupplier(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
    override fun invoke() = getArguments(constructor, scope)
}
