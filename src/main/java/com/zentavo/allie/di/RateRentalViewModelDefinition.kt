/*
 * Creates the rental rating view model for a Koin scope in two reflective steps. First a public
 * constructor is chosen and its parameters are resolved from the scope. Then the constructor is
 * invoked with the resolved array. At DEBUG level each step is wrapped in
 * measureDurationForResult, which hands back the value together with the elapsed time for a log
 * line, so the result stays the same.
 */
package com.zentavo.allie.di

import org.koin.ext.getFullName

/** Koin factory that builds [com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel] through its first public constructor. */
object RateRentalViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel {
        val kClass = com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel::class
            
            if (scope.logger.level == org.koin.core.logger.Level.DEBUG) scope.logger.debug("!- creating class:" + kClass.getFullName())
            // The array of public constructors is unordered, so "first" is arbitrary when several
            // exist; an empty array throws IllegalStateException before any resolution is
            // attempted.
            val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
            val arguments = if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
                val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else org.koin.experimental.builder.getArguments(constructor, scope)
        // The arguments must come from the same constructor used here, or the reflective call
        // would reject them.
        return (if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
            val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.createInstance(arguments, constructor)
 }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else org.koin.experimental.builder.createInstance(arguments, constructor))
        as com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel
    }
}
