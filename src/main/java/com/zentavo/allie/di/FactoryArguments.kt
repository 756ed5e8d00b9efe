/*
 * Wraps a Koin scope and a constructor so that invoking it resolves that constructor's arguments
 * from the scope.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class FactoryArguments(private val scope: Scope,
		private val constructor: Constructor<*>) : Function0<Array<Any>> {
		override fun invoke(): Array<Any> = getArguments(constructor, scope)
	}
