/*
 * Deferred construction for the SetDeviceLocaleUseCase factory: invoking it calls the held
 * constructor with the held arguments.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class SetDeviceLocaleUseCaseInstance(private val args: Array<Any>,
		private val constructor: Constructor<*>) : Function0<Any?> {
		override fun invoke(): Any? = createInstance(args, constructor)
	}
