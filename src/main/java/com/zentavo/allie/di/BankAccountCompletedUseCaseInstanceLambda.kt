/*
 * Packages the reflective constructor call with already resolved arguments as a no-argument
 * function, so the factory can time it.
 */
package com.zentavo.allie.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class BankAccountCompletedUseCaseInstanceLambda(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any {

    override operator fun invoke() = createInstance(args, constructor)
}
