/*
 * Builds a BranchesListViewModel for Koin by reflection. The object is itself the two-argument
 * definition function, so Koin calls invoke with the resolving scope. invoke then finds a public
 * constructor, fills that constructor's parameters from the scope and calls it. When the scope's
 * logger is at DEBUG, the argument lookup and the construction are each timed and reported.
 */
package com.zentavo.allie.di

import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object BranchesListViewModelFactory : kotlin.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, androidx.lifecycle.ViewModel> {
  
  override operator fun invoke(it: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): androidx.lifecycle.ViewModel {
    val kClass = com.zentavo.allie.features.branches.ui.list.BranchesListViewModel::class
    if (it.logger.level == org.koin.core.logger.Level.DEBUG) {
    	it.logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Class.getConstructors returns only public constructors, in no set order, so the class needs
    // exactly one public constructor for this pick to be predictable.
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
    // This cast holds because the constructor was taken from this same class.
    return instance as com.zentavo.allie.features.branches.ui.list.BranchesListViewModel
  }
}
