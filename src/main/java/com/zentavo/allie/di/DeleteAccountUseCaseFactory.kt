/*
 * Constructs a DeleteAccountUseCase by reflection for Koin from a scope and definition parameters.
 * It takes a constructor from the class, resolves the argument array for it from the scope, and
 * invokes it with that array. The untyped result is cast to DeleteAccountUseCase. Under DEBUG
 * logging, resolution and construction each run inside measureDurationForResult via the
 * DeleteAccountUseCase Arguments and Creator wrappers, with their times logged. At other levels,
 * the Koin helpers run directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.module.useCase.DeleteAccountUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object DeleteAccountUseCaseFactory: Function2<Scope, DefinitionParameters, DeleteAccountUseCase> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteAccountUseCase {
        val classToConstruct = DeleteAccountUseCase::class
        if (scope.logger.level == Level.DEBUG) {
          scope.logger.debug("!- creating class:${classToConstruct.getFullName()}")
        }
        // The first public constructor is used; its parameters are resolved from the scope.
        val constructor = classToConstruct.java.constructors.firstOrNull()
        // Without a public constructor there is nothing to invoke, so creation fails with
        // IllegalStateException instead of a null dereference later.
        if(constructor == null){
          throw IllegalStateException("No constructor found for class '${classToConstruct.getFullName()}'")
        }
        // Resolution happens first, so a missing dependency in the scope fails before any
        // constructor is called.
        val arguments = if(scope.logger.level == Level.DEBUG) {
          val (args,duration) = measureDurationForResult(DeleteAccountUseCaseArguments(scope,constructor))
          scope.logger.debug("!- got arguments in $duration ms")
          args
        } else getArguments(constructor, scope)
        return (if(scope.logger.level == Level.DEBUG) {
          val (instance,duration) = measureDurationForResult(DeleteAccountUseCaseCreator(arguments, constructor))
          scope.logger.debug("!- created instance in $duration ms")
          instance
        } else createInstance(arguments, constructor)) as DeleteAccountUseCase
  }
}
