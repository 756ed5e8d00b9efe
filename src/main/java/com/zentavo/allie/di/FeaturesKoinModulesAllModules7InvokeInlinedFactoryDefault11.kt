package com.zentavo.allie.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

// Resolves the constructor arguments of a reflectively built instance from the scope
class FeaturesKoinModulesAllModules7InvokeInlinedFactoryDefault11(
  internal val scope: Scope,
  internal val constructor: Constructor<out Any>
) : () -> Array<Any> {
  override fun invoke(): Array<Any> {
    // Each parameter type is resolved from this scope; a missing definition fails here.
    return getArguments(constructor, scope)
  }
}
