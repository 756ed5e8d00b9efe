/*
 * Supplies Koin with a reflective factory for the rental price invoice view model. invoke finds a
 * public constructor, resolves that constructor's parameters from the scope, and passes the
 * resulting array to the constructor. Each stage checks the logger separately, so at DEBUG the
 * work is timed and logged in milliseconds, and at any other level the same calls run without
 * extra output.
 */
package com.zentavo.allie.di

import org.koin.ext.getFullName

/** Koin factory that builds [com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel] through its first public constructor. */
object RentalPriceInvoiceViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel {
        val kClass = com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel::class
            
            if (scope.logger.level == org.koin.core.logger.Level.DEBUG) scope.logger.debug("!- creating class:" + kClass.getFullName())
            // Public constructors come back unordered, so a class with several may be built
            // through any one of them; a class without one stops here with IllegalStateException.
            val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
            // measureDurationForResult returns the resolved array together with how long
            // resolution took.
            val arguments = if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
                val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else org.koin.experimental.builder.getArguments(constructor, scope)
        // The built object is untyped until the closing cast.
        return (if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
            val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.createInstance(arguments, constructor)
 }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else org.koin.experimental.builder.createInstance(arguments, constructor))
        as com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel
    }
}
