/*
 * Resolves a constructor's parameters from the Koin scope as a no-argument function that factories
 * can call directly or pass to the timer.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : () -> Array<Any> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
