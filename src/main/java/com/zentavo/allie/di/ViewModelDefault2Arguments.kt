package com.zentavo.allie.di

import org.koin.experimental.builder.getArguments

// Resolves the constructor arguments from the scope, used when timing argument lookup.
class ViewModelDefault2Arguments(private val scope: org.koin.core.scope.Scope, private val constructor: java.lang.reflect.Constructor<*>) : kotlin.Function0<kotlin.Array<Any>> {
	/**
	 * Each call looks up the arguments anew from the scope; nothing is cached.
	 */
	override operator fun invoke(): kotlin.Array<Any> = getArguments(constructor, scope)
}
