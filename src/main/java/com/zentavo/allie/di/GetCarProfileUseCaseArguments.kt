/*
 * Holds a scope and constructor and, when invoked, resolves that constructor's arguments with
 * Koin's getArguments, for GetCarProfileUseCaseFactory's timing.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class GetCarProfileUseCaseArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
