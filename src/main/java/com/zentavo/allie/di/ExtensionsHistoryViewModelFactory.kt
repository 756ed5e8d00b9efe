/*
 * Builds an ExtensionsHistoryViewModel by reflection for a Koin scope: the first constructor Java
 * reflection reports for the class is taken, Koin's getArguments resolves that constructor's
 * arguments from the scope, and createInstance calls the constructor with them. When the scope
 * logger is at DEBUG, both steps are wrapped in measureDurationForResult and their durations are
 * logged in milliseconds. At any other level the same two calls run without timing.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.screens.extensionsHistory.ExtensionsHistoryViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ExtensionsHistoryViewModelFactory :
        Function2<Scope, DefinitionParameters, ExtensionsHistoryViewModel> {
    /**
     * The definition parameters are accepted to fit the Function2 shape, but every argument comes
     * from the scope through getArguments.
     */
    override operator fun invoke(
            _scope: Scope,
            _params: DefinitionParameters
    ): ExtensionsHistoryViewModel {
        val _clazz: KClass<ExtensionsHistoryViewModel> =
                com.zentavo.allie.features.rentals.screens.extensionsHistory
                .ExtensionsHistoryViewModel::class
        if (_scope.logger.level == Level.DEBUG) {
            _scope.logger.debug("!- creating class:" + _clazz.getFullName())
        }
        val _type: Array<Constructor<*>> = _clazz.java.constructors
        // Class.getConstructors lists only public constructors, in no fixed order. With none,
        // creation stops with an IllegalStateException that names the class.
        val _constructor: Constructor<*> =
                _type.firstOrNull() ?:
                throw java.lang.IllegalStateException("No constructor found for class '" +
                        _clazz.getFullName() + "'")
        val _args: Array<Any>
        if (_scope.logger.level == Level.DEBUG) {
            // This branch yields the same arguments as the else branch and only adds the timing
            // log line.
            val _timedresult_params: Pair<Array<Any>, Double> = measureDurationForResult {
                        getArguments(_constructor, _scope) }
            val _param: Array<Any> = _timedresult_params.first
            val _duration: Double = _timedresult_params.second
            _scope.logger.debug("!- got arguments in " + _duration + " ms")
            _args = _param
        } else {
            _args = getArguments(_constructor, _scope)
        }
        val _value: Any?
        if (_scope.logger.level == Level.DEBUG) {
            // The duration is logged in milliseconds, so an instance built in 1.5 ms logs "!-
            // created instance in 1.5 ms".
            val _timedresult_value: Pair<Any, Double> =
                    measureDurationForResult { createInstance(_args, _constructor) }
            val _instance: Any = _timedresult_value.first
            val _duration: Double = _timedresult_value.second
            _scope.logger.debug("!- created instance in " + _duration + " ms")
            _value = _instance
        } else {
            _value = createInstance(_args, _constructor)
        }
        // The cast holds because the instance comes from a constructor of this same class.
        return _value as ExtensionsHistoryViewModel
    }
}
