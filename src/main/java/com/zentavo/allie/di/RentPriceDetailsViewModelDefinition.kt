/*
 * Turns a Koin scope into a rental price details view model. The Java class of that type supplies
 * a public constructor, the scope supplies its arguments, and reflection then makes the instance.
 * Logging is checked separately at each stage, and under DEBUG the class name and both durations
 * in milliseconds are reported, while the objects built stay the same.
 */
package com.zentavo.allie.di

import org.koin.ext.getFullName

/** Koin factory that builds [com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel] through its first public constructor. */
object RentPriceDetailsViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel {
        val kClass = com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel::class
            
            if (scope.logger.level == org.koin.core.logger.Level.DEBUG) scope.logger.debug("!- creating class:" + kClass.getFullName())
            // Only public constructors are listed, in no set order, so with more than one the pick
            // is arbitrary; with none an IllegalStateException names the class.
            val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
            // Both branches make the same resolution call, and DEBUG only adds a timing
            // measurement around it.
            val arguments = if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
                val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else org.koin.experimental.builder.getArguments(constructor, scope)
        // Construction runs after resolution because it consumes the resolved argument array.
        return (if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
            val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.createInstance(arguments, constructor)
 }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else org.koin.experimental.builder.createInstance(arguments, constructor))
        as com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel
    }
}
