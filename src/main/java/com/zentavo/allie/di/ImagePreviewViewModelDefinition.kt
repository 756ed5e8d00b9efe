/*
 * Builds the image preview view model by reflection for one Koin scope: invoke picks a public
 * constructor, has the scope resolve one value per constructor parameter, and then calls that
 * constructor with those values. The logger level is read before each stage, so DEBUG only adds a
 * name message and two timing messages, while both library calls run at every level.
 */
package com.zentavo.allie.di

import org.koin.ext.getFullName

/** Koin factory that builds [com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel] through its first public constructor. */
object ImagePreviewViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel {
        val kClass = com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel::class
            
            if (scope.logger.level == org.koin.core.logger.Level.DEBUG) scope.logger.debug("!- creating class:" + kClass.getFullName())
            // Java returns only public constructors here, in no guaranteed order, so a class with
            // several may be built through any of them; a class with none fails with
            // IllegalStateException.
            val constructor = kClass.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
            val arguments = if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
                val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else org.koin.experimental.builder.getArguments(constructor, scope)
        // createInstance returns an untyped object, so the result is cast back to the view model
        // type.
        return (if (scope.logger.level == org.koin.core.logger.Level.DEBUG) {
            val (result, duration) = org.koin.core.time.measureDurationForResult { org.koin.experimental.builder.createInstance(arguments, constructor)
 }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else org.koin.experimental.builder.createInstance(arguments, constructor))
        as com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel
    }
}
