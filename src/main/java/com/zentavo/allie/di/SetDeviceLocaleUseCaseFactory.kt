/*
 * Produces a SetDeviceLocaleUseCase from a Koin scope by reflection. The class's first public
 * constructor is chosen, its parameter values are resolved from the scope, and the constructor is
 * called with them. With the logger at DEBUG, each step is wrapped in the SetDeviceLocaleUseCase
 * Arguments or Instance object so measureDurationForResult can time it and the time is logged. At
 * other levels the same calls run unwrapped.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.module.useCase.SetDeviceLocaleUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SetDeviceLocaleUseCaseFactory : Function2<Scope, DefinitionParameters, SetDeviceLocaleUseCase> {
	override operator fun invoke(scope: Scope, it: DefinitionParameters): SetDeviceLocaleUseCase {
		val kClass = SetDeviceLocaleUseCase::class
		if (scope.logger.level == Level.DEBUG) {
			scope.logger.debug("!- creating class:${kClass.getFullName()}")
		}
		val javaClass = kClass.java
		// Throws IllegalStateException with the class name when no public constructor exists.
		val constructor = javaClass.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
		val args = if (scope.logger.level == Level.DEBUG) {
			val (args, duration) = measureDurationForResult(SetDeviceLocaleUseCaseArguments(scope,constructor))
			scope.logger.debug("!- got arguments in $duration ms")
			args
		} else {
			getArguments(constructor, scope)
		}
		val instance = if (scope.logger.level == Level.DEBUG) {
			val (instance, duration) = measureDurationForResult(SetDeviceLocaleUseCaseInstance(args,constructor))
			scope.logger.debug("!- created instance in $duration ms")
			instance
		} else {
			createInstance(args, constructor)
		}
		return instance as SetDeviceLocaleUseCase
	}
}
