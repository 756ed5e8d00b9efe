/*
 * Makes an UploadImageUseCase for Koin by reflection. The steps are constructor lookup, argument
 * resolution from the scope, and then construction. Only the DEBUG log level adds the timing
 * wrappers and messages; otherwise the library calls run directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.UploadImageUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object UploadImageUseCaseFactory : Function2<Scope, DefinitionParameters, UploadImageUseCase> {
  override operator fun invoke(
    scope: Scope,
    definitionParameters: DefinitionParameters
  ): UploadImageUseCase {
    // Each DEBUG check reads the logger level again. The class name, the argument time and the
    // construction time are therefore logged as three separate messages.
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${UploadImageUseCase::class.getFullName()}")
    }
    val constructor = UploadImageUseCase::class.java.constructors.firstOrNull()
      ?: error("No constructor found for class '${UploadImageUseCase::class.getFullName()}'")
    val arguments =
      if (scope.logger.level == Level.DEBUG) {
        val (arguments, duration) = measureDurationForResult(
          InlinedFactory27Arguments(scope, constructor)
        )
        scope.logger.debug("!- got arguments in $duration ms")
        arguments
      } else {
        getArguments(constructor, scope)
      }
    val instance: Any =
      if (scope.logger.level == Level.DEBUG) {
        val (instance, duration) = measureDurationForResult(
          InlinedFactory27Instance(arguments, constructor)
        )
        scope.logger.debug("!- created instance in $duration ms")
        instance
      } else {
        // The resolved arguments are passed by position, so they must follow the constructor's
        // parameter order, which getArguments keeps.
        createInstance(arguments, constructor)
      }
    return instance as UploadImageUseCase
  }
}
