/*
 * Wraps Koin's getArguments in a no-argument function, so the factories can hand it to
 * measureDurationForResult and time how long resolving a constructor's parameters takes.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ConstructorArgumentsProvider(
    private val scope: Scope,
    private val targetConstructor: Constructor<*>,
) : Function0<Array<Any>> {

    override fun invoke(): Array<Any> {
        return getArguments(
            targetConstructor,
            scope,
        )
    }
}
