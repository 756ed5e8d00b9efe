/*
 * Serves as a KoinComponent whose value resolves the authentication manager once, on first access,
 * without locking.
 */
package com.zentavo.base.data

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

internal class TokenInterceptorKoinHolder(qualifier: Qualifier?) : KoinComponent {
	val value: Any by lazy(LazyThreadSafetyMode.NONE) {
		TokenInterceptorKoinGetter(this, qualifier, null).invoke()
	}
}
