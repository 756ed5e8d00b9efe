/*
 * Wraps createInstance in a no-argument function, so a factory can time the constructor call with
 * arguments it has already resolved.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class InstanceCreator(
    private val args: Array<Any>,
    private val targetConstructor: Constructor<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return createInstance(
            args,
            targetConstructor,
        )
    }
}
