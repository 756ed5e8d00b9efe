/*
 * Invokes a constructor with prepared arguments as a no-argument function. The array must match
 * the constructor's parameters.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class InstanceProvider(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any? {
    override fun invoke(): Any? {
        return createInstance(args, constructor)
    }
}
