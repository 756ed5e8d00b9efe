/*
 * Function adapter that builds a new holder on each call and returns its resolved value.
 */
package com.zentavo.base.data

import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier

internal class TokenInterceptorKoinLookup(private val qualifier: Qualifier?) :
	Function0<Any> {
	override fun invoke(): Any = TokenInterceptorKoinHolder(qualifier).value
}
