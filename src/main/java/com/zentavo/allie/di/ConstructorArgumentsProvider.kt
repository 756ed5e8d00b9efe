/*
 * Defers resolving a constructor's arguments from a Koin scope until invoked, then returns them as
 * an array.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor

public class ConstructorArgumentsProvider(private val scope: org.koin.core.scope.Scope, private val
    constructor: Constructor<*>) : () -> Array<Any> {
  override fun invoke(): Array<Any> = org.koin.experimental.builder.getArguments(constructor, scope)
}
