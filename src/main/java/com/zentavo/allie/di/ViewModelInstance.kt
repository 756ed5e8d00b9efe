/*
 * Wraps createInstance for fixed arguments and constructor as a no-argument function, so
 * construction can be timed.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class ViewModelInstance(
    val args: Array<Any>,
    val constructor: Constructor<*>,
) : () -> Any? {
    override operator fun invoke(): Any? = createInstance(args, constructor)
}
