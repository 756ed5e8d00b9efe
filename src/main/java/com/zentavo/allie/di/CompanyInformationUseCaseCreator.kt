/*
 * Wraps createInstance over a constructor and its argument array as a function, so construction
 * can be timed.
 */
package com.zentavo.allie.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class CompanyInformationUseCaseCreator(private val args: Array<Any>, private val constructor: Constructor<*>):Function0<Any> {
  override operator fun invoke() = createInstance(args, constructor)
}
