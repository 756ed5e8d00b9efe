package com.zentavo.allie.di

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

// Creates the instance from the resolved constructor arguments
class FeaturesKoinModulesAllModules7InvokeInlinedFactoryDefault12(
  internal val args: Array<Any>,
  internal val constructor: Constructor<out Any>
) : () -> Any {
  override fun invoke(): Any {
    // args must match the constructor's parameter order and types exactly.
    return createInstance(args, constructor)
  }
}
