/*
 * Holds already resolved arguments and a constructor, and invoking it builds a new instance from
 * them through Koin's createInstance.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class FactoryInstance(private val args: Array<Any>,
		private val constructor: Constructor<*>) : Function0<Any?> {
		override fun invoke(): Any? = createInstance(args, constructor)
	}
