/*
 * Builds an EditProfileViewModel by reflection for use as a Koin definition. It picks a public
 * constructor of the class, resolves that constructor's arguments from the given scope, and then
 * invokes the constructor with them. At DEBUG log level, both steps run through ViewModelArguments
 * and ViewModelInstance so they can be timed and their durations logged. At any other level the
 * same Koin helpers are called directly, so only the logging differs.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.screens.editprofile.EditProfileViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

class EditProfileFactory : (Scope, DefinitionParameters) -> EditProfileViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EditProfileViewModel {
        val clazz = EditProfileViewModel::class
        if (scope.logger.level == Level.DEBUG) {
            scope.logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Java reflection lists only public constructors here, so a class without one takes the
        // null branch, where error throws IllegalStateException.
        val constructor = clazz.java.constructors.firstOrNull()
        when (constructor) {
            null -> error("No constructor found for class '" + clazz.getFullName() + "'")
            else -> {
                val args = if (scope.logger.level == Level.DEBUG) {
                    measureDurationForResult(ViewModelArguments(scope, constructor))
                        .let {
                            scope.logger.debug("!- got arguments in " + it.second + " ms")
                            it.first
                        }
                } else {
                    getArguments(constructor, scope)
                }
                val instance = if (scope.logger.level == Level.DEBUG) {
                    measureDurationForResult(ViewModelInstance(args, constructor))
                        .let {
                            scope.logger.debug("!- created instance in " + it.second + " ms")
                            it.first
                        }
                } else {
                    createInstance(args, constructor)
                }
                // The instance comes from this class's own constructor, so the cast matches its
                // type.
                return instance as EditProfileViewModel
            }
        }
    }
}
