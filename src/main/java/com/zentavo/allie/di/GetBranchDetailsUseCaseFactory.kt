/*
 * Supplies GetBranchDetailsUseCase to Koin by reflecting over its constructor instead of calling
 * it directly. invoke resolves every constructor parameter through the scope passed in, then
 * builds the object from those values. Under DEBUG logging, each of the two steps is wrapped in
 * measureDurationForResult and the elapsed milliseconds are logged.
 */
package com.zentavo.allie.di

import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetBranchDetailsUseCaseFactory : kotlin.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase> {
  
  override operator fun invoke(it: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase {
    val kClass = com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase::class
    if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	it.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    val arguments = if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	// measureDurationForResult returns the block's result paired with its duration, and the
    	// destructuring splits the pair apart so only the argument array continues on.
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
    // createInstance yields Any, and narrowing it back to the declared return type cannot fail,
    // since the constructor belongs to this class.
    return instance as com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase
  }
}
