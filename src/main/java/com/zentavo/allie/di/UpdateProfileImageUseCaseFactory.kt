/*
 * Creates an UpdateProfileImageUseCase for Koin by reflection. A public constructor is found, each
 * of its parameter types is resolved from the scope, and the constructor is invoked with the
 * results. Under DEBUG logging, both steps are timed through the shared helper function objects.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.UpdateProfileImageUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object UpdateProfileImageUseCaseFactory :
  Function2<Scope, DefinitionParameters, UpdateProfileImageUseCase> {
  override operator fun invoke(
    scope: Scope,
    definitionParameters: DefinitionParameters
  ): UpdateProfileImageUseCase {
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${UpdateProfileImageUseCase::class.getFullName()}")
    }
    val constructor = UpdateProfileImageUseCase::class.java.constructors.firstOrNull()
      ?: error("No constructor found for class '${UpdateProfileImageUseCase::class.getFullName()}'")
    // If the scope has no definition for one of the parameter types, the lookup throws, the
    // exception leaves this factory, and no instance is built.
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
    // Typed as Any because createInstance returns an untyped object; the cast on return restores
    // the concrete type.
    val instance: Any =
      if (scope.logger.level == Level.DEBUG) {
        val (instance, duration) = measureDurationForResult(
          InlinedFactory27Instance(arguments, constructor)
        )
        scope.logger.debug("!- created instance in $duration ms")
        instance
      } else {
        createInstance(arguments, constructor)
      }
    return instance as UpdateProfileImageUseCase
  }
}
