/*
 * Resolves IAuthenticationManager from the Koin container of the given component, using the
 * optional qualifier and parameters; each invoke performs a new lookup.
 */
package com.zentavo.base.data

import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TokenInterceptorKoinGetter(
	// Component whose Koin instance resolves the dependency
	private val component: KoinComponent,
	// Koin Qualifier
	private val qualifier: Qualifier?,
	// injected parameters
	private val parameters: ParametersDefinition?
) : Function0<Any> {

	/**
	 * The result is typed Any, so callers must cast it.
	 */
	override fun invoke(): Any {
		with(component.getKoin()) {
			return get(
					clazz = IAuthenticationManager::class,
					qualifier = qualifier,
					parameters = parameters
				)
		}
	}
}
