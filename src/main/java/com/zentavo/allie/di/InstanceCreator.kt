/*
 * Defers Koin's reflective createInstance call as a no-argument function, so the factories can
 * time it.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class InstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any {
    override fun invoke(): Any = createInstance(args, constructor)
}
