/*
 * Packages constructor-argument resolution against a scope as a no-argument function, so the
 * factory can time that step.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class BankAccountCompletedUseCaseArgumentsLambda(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : () -> Array<Any> {

    override operator fun invoke() = getArguments(constructor, scope)
}
