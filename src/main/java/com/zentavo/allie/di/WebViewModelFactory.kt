/*
 * Produces WebViewModel instances for Koin. It looks up the first public constructor of
 * WebViewModel, resolves each of its parameters from the scope, and invokes the constructor with
 * those values. Timing and debug messages appear only when the logger level is DEBUG.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.web.WebViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object WebViewModelFactory :
    Function2<Scope, DefinitionParameters, WebViewModel> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewModel {
    val kClass: KClass<WebViewModel> = WebViewModel::class
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
    throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    // The level is checked again here rather than cached, so each step decides on its own whether
    // to time and log.
    val arguments: Array<Any> = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { getArguments(constructor, scope) }
      scope.logger.debug("!- got arguments in $duration ms")
      value
    } else {
      getArguments(constructor, scope)
    }
    val instance: Any = if (scope.logger.level == Level.DEBUG) {
      val (value, duration) = measureDurationForResult { createInstance(arguments, constructor) }
      scope.logger.debug("!- created instance in $duration ms")
      value
    } else {
      createInstance(arguments, constructor)
    }
    // The constructor comes from WebViewModel itself, so this cast only narrows Any to the
    // declared return type.
    return instance as com.zentavo.allie.features.profile.screens.web.WebViewModel
  }
}
