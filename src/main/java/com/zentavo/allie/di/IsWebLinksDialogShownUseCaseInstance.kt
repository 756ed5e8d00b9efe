/*
 * Deferred construction for the IsWebLinksDialogShownUseCase factory: invoking it calls the
 * constructor with the held arguments, so the call can be timed.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class IsWebLinksDialogShownUseCaseInstance(private val args: Array<Any>,
		private val constructor: Constructor<*>) : Function0<Any?> {
		override fun invoke(): Any? = createInstance(args, constructor)
	}
