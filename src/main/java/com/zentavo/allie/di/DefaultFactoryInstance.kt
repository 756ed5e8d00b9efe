/*
 * Wraps a constructor call with already resolved arguments as a no-argument function returning
 * Any, so a timing helper can run it later.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class DefaultFactoryInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
    () -> Any {

    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
