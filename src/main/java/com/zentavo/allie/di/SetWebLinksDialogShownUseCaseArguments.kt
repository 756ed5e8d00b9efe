/*
 * Deferred argument lookup for the SetWebLinksDialogShownUseCase factory: invoking it resolves the
 * constructor's parameters from the held Koin scope, so the lookup can be timed.
 */
package com.zentavo.allie.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class SetWebLinksDialogShownUseCaseArguments(private val scope: Scope,
		private val constructor: Constructor<*>) : Function0<Array<Any>> {
		override fun invoke(): Array<Any> = getArguments(constructor, scope)
	}
