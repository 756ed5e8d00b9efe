package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance

// Instantiates the class with the resolved arguments, used when timing instance creation.
class ViewModelDefault2Instance(private val args: kotlin.Array<Any>, private val constructor: java.lang.reflect.Constructor<*>) : kotlin.Function0<Any> {
	/**
	 * Each call builds a new instance from the same argument array.
	 */
	override operator fun invoke(): Any = createInstance(args, constructor)
}
