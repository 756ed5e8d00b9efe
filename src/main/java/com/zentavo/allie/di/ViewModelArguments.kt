/*
 * Wraps getArguments for a fixed constructor and scope as a no-argument function that
 * measureDurationForResult can time.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class ViewModelArguments(
    val scope: Scope,
    val constructor: Constructor<*>,
) : () -> Array<Any> {
    override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
