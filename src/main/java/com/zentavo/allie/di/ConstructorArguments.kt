/*
 * Wraps getArguments for one constructor and scope as a no-argument function, so
 * measureDurationForResult can time it.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ConstructorArguments(
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : () -> Array<Any> {

    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
