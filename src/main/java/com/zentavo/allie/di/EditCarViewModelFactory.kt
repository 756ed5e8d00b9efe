/*
 * Constructs an EditCarViewModel reflectively from a Koin scope by resolving the parameters of the
 * first public constructor from that scope and then invoking it. When the scope logger is at
 * DEBUG, argument lookup and instantiation are each measured and their durations logged in
 * milliseconds.
 */
package com.zentavo.allie.di

import androidx.lifecycle.ViewModel
import com.zentavo.allie.features.cars.ui.editCar.EditCarViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object EditCarViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(factory: Scope, it: DefinitionParameters): ViewModel {
		val kClass = EditCarViewModel::class
		if (factory.logger.level == Level.DEBUG) {
			factory.logger.debug("!- creating class:"+kClass.getFullName())
		}

		// The JVM reports public constructors in no guaranteed order, so a class with more than
		// one could end up using either.
		val constructor = kClass.java.constructors.firstOrNull()
		if (constructor == null) {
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

		// Both branches run the same construction, and only the DEBUG path wraps it for timing.
		val instance = if (factory.logger.level == Level.DEBUG) {
			val pair = measureDurationForResult(createActual)
			factory.logger.debug("!- created instance in "+pair.second+" ms")
			pair.first
		} else {
			createInstance(finalArguments, constructor)
		}

		return instance as EditCarViewModel
	}
}
