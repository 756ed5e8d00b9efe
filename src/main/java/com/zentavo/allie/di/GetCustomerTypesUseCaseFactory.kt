/*
 * Builds a GetCustomerTypesUseCase for Koin by reflection. It takes a public constructor of the
 * class and asks the scope for one object per parameter type. It then calls that constructor with
 * those objects. At DEBUG log level, each of the two steps runs inside a small helper function
 * object so its time can be measured and logged. At other levels, the same two library calls run
 * directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetCustomerTypesUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetCustomerTypesUseCaseFactory :
  Function2<Scope, DefinitionParameters, GetCustomerTypesUseCase> {
  override operator fun invoke(
    scope: Scope,
    definitionParameters: DefinitionParameters
  ): GetCustomerTypesUseCase {
    if (scope.logger.level == Level.DEBUG) {
      scope.logger.debug("!- creating class:${GetCustomerTypesUseCase::class.getFullName()}")
    }
    // Java reflection lists only public constructors, in no fixed order, so a class with several
    // may get any one of them. A class with none makes error throw IllegalStateException.
    val constructor = GetCustomerTypesUseCase::class.java.constructors.firstOrNull()
      ?: error("No constructor found for class '${GetCustomerTypesUseCase::class.getFullName()}'")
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
        createInstance(arguments, constructor)
      }
    return instance as GetCustomerTypesUseCase
  }
}
