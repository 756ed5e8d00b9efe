/*
 * Creates a CarDetailsViewModel by reflection for a Koin scope: it finds the first public
 * constructor, resolves that constructor's arguments from the scope, then invokes it. At DEBUG log
 * level both steps are timed and logged.
 */
package com.zentavo.allie.di

import androidx.lifecycle.ViewModel
import com.zentavo.allie.features.cars.ui.details.CarDetailsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object CarDetailsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(factory: Scope, it: DefinitionParameters): ViewModel {
		val kClass = CarDetailsViewModel::class
		if (factory.logger.level == Level.DEBUG) {
			factory.logger.debug("!- creating class:"+kClass.getFullName())
		}

		// Class.getConstructors lists public constructors in no set order, so if the class has
		// several, which one is chosen is unspecified.
		val constructor = kClass.java.constructors.firstOrNull()
		if (constructor == null) {
			// error throws IllegalStateException, so constructor is treated as non-null from here
			// on.
			error("No constructor found for class '"+kClass.getFullName()+"'")
		}
		val finalArguments = if (factory.logger.level == Level.DEBUG) {
			val pair = measureDurationForResult {
				getArguments(constructor, factory)
			}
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

		// createInstance yields an untyped object, and the cast checks it against the expected
		// class.
		return instance as CarDetailsViewModel
	}
}
