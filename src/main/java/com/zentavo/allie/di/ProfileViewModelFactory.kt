/*
 * Creates a ProfileViewModel from a Koin scope by reflection: the first public constructor is
 * picked, its arguments are resolved from the scope, and it is then invoked with them. When the
 * scope's logger is at DEBUG, both steps run inside measureDurationForResult via the
 * ProfileViewModel Arguments and Instance wrappers and their durations in milliseconds are logged.
 * Otherwise the steps call getArguments and createInstance directly.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.profile.ProfileViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ProfileViewModelFactory : Function2<Scope, DefinitionParameters, ProfileViewModel> {
	override operator fun invoke(scope: Scope, it: DefinitionParameters): ProfileViewModel {
		val kClass = ProfileViewModel::class
		if (scope.logger.level == Level.DEBUG) {
			scope.logger.debug("!- creating class:${kClass.getFullName()}")
		}
		val javaClass = kClass.java
		val constructor = javaClass.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
		val args = if (scope.logger.level == Level.DEBUG) {
			val (args, duration) = measureDurationForResult(ProfileViewModelArguments(scope,constructor))
			scope.logger.debug("!- got arguments in $duration ms")
			args
		} else {
			getArguments(constructor, scope)
		}
		val instance = if (scope.logger.level == Level.DEBUG) {
			val (instance, duration) = measureDurationForResult(ProfileViewModelInstance(args,constructor))
			scope.logger.debug("!- created instance in $duration ms")
			instance
		} else {
			createInstance(args, constructor)
		}
		// The untyped reflective result is cast back to the declared return type; any other type
		// would raise a ClassCastException.
		return instance as ProfileViewModel
	}
}
