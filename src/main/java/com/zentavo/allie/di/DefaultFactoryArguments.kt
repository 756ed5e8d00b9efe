/*
 * Wraps the resolution of a constructor's arguments from a scope as a no-argument function, so a
 * timing helper can run it later.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class DefaultFactoryArguments(private val scope: Scope, private val constructor: Constructor<*>) :
    () -> Array<Any> {

    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
