/*
 * Produces an OwnCarMediaPreviewViewModel through reflection: it takes the first public
 * constructor, fetches its arguments from the given Koin scope, and calls it with them. DEBUG
 * logging adds a timing for each of those two steps.
 */
package com.zentavo.allie.di

import androidx.lifecycle.ViewModel
import com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object OwnCarMediaPreviewViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(factory: Scope, it: DefinitionParameters): ViewModel {
		val kClass = OwnCarMediaPreviewViewModel::class
		if (factory.logger.level == Level.DEBUG) {
			factory.logger.debug("!- creating class:"+kClass.getFullName())
		}

		val constructor = kClass.java.constructors.firstOrNull()
		if (constructor == null) {
			// error throws, so a class with no public constructor fails here before any argument
			// lookup.
			error("No constructor found for class '"+kClass.getFullName()+"'")
		}
		val finalArguments = if (factory.logger.level == Level.DEBUG) {
			val pair = measureDurationForResult {
				getArguments(constructor, factory)
			}
			// measureDurationForResult returns the result first and the elapsed time second.
			factory.logger.debug("!- got arguments in "+pair.second+" ms")
			pair.first
		} else {
			getArguments(constructor, factory)
		}

		val createActual = { createInstance(finalArguments, constructor) }

		val instance = if (factory.logger.level == Level.DEBUG) {
			val pair = measureDurationForResult(createActual)
			factory.logger.debug("!- created instance in "+pair.second+" ms")
			pair.first
		} else {
			createInstance(finalArguments, constructor)
		}

		// The untyped reflective result is cast to the concrete class, then returned as a
		// ViewModel.
		return instance as OwnCarMediaPreviewViewModel
	}
}
