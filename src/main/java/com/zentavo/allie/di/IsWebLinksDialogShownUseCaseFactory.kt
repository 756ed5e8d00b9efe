/*
 * Builds an IsWebLinksDialogShownUseCase for a Koin scope by reflection: it takes the class's
 * first public constructor, resolves that constructor's arguments from the scope, then calls the
 * constructor with them. At DEBUG log level each of the two steps is wrapped in an Arguments or
 * Instance object so measureDurationForResult can time it, and both durations are logged. At any
 * other level the same two library calls run directly, with no timing or logging.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.register.module.usecases.IsWebLinksDialogShownUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object IsWebLinksDialogShownUseCaseFactory : Function2<Scope, DefinitionParameters, IsWebLinksDialogShownUseCase> {
	override operator fun invoke(scope: Scope, it: DefinitionParameters): IsWebLinksDialogShownUseCase {
		val kClass = IsWebLinksDialogShownUseCase::class
		if (scope.logger.level == Level.DEBUG) {
			scope.logger.debug("!- creating class:${kClass.getFullName()}")
		}
		val javaClass = kClass.java
		// A class with no public constructor stops here with an IllegalStateException naming the
		// class.
		val constructor = javaClass.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
		val args = if (scope.logger.level == Level.DEBUG) {
			val (args, duration) = measureDurationForResult(IsWebLinksDialogShownUseCaseArguments(scope,constructor))
			scope.logger.debug("!- got arguments in $duration ms")
			args
		} else {
			getArguments(constructor, scope)
		}
		// Arguments must be fully resolved first, because the constructor call consumes them.
		val instance = if (scope.logger.level == Level.DEBUG) {
			val (instance, duration) = measureDurationForResult(IsWebLinksDialogShownUseCaseInstance(args,constructor))
			scope.logger.debug("!- created instance in $duration ms")
			instance
		} else {
			createInstance(args, constructor)
		}
		return instance as IsWebLinksDialogShownUseCase
	}
}
