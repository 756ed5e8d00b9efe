/*
 * Creates DeactivateBranchUseCase instances reflectively for Koin. Because the object is a
 * Function2 over Scope and DefinitionParameters, it can serve directly as a definition. Each call
 * reads the class, takes a public constructor, resolves that constructor's parameter types from
 * the given scope and then invokes it. The steps run in that order because construction needs the
 * resolved arguments.
 */
package com.zentavo.allie.di

import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object DeactivateBranchUseCaseFactory : kotlin.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase> {
  
  override operator fun invoke(it: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase {
    val kClass = com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase::class
    // The level is read again before each step, so DEBUG logging and timing apply only when that
    // level is set, and every other level skips the extra work.
    if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	it.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // This throws when the class has no public constructor, for example when its only constructor
    // is private.
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val arguments = if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	val (args, duration) = measureDurationForResult { getArguments(constructor, it) }
    	it.logger.debug("!- got arguments in $duration ms")
    	args
    } else {
    	getArguments(constructor, it)
    }
    val instance: Any = if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	val (inst, duration) = measureDurationForResult<Any> { createInstance(arguments, constructor) }
    	it.logger.debug("!- created instance in $duration ms")
    	inst
    } else {
    	createInstance(arguments, constructor)
    }
    return instance as com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase
  }
}
