/*
 * Captures a scope and constructor so that Koin's getArguments can run later as a plain
 * no-argument call, as EditCarUseCaseFactory does.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class EditCarUseCaseArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
