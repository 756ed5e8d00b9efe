/*
 * Creates GetRentalsUseCase instances reflectively inside a Koin scope. The first constructor that
 * reflection reports for the class is chosen, and its arguments are looked up in the scope. The
 * constructor is then invoked with those arguments. At DEBUG log level the argument lookup and the
 * construction are each timed, and their durations are logged.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.usecases.GetRentalsUseCase
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetRentalsUseCaseFactory : Function2<Scope, DefinitionParameters,
        GetRentalsUseCase> {
    /**
     * The definition parameters go unread, and every constructor argument is resolved from the
     * scope.
     */
    override operator fun invoke(_scope: Scope, _params: DefinitionParameters): GetRentalsUseCase {
        val _clazz: KClass<GetRentalsUseCase> = GetRentalsUseCase::class
        if (_scope.logger.level == Level.DEBUG) {
            _scope.logger.debug("!- creating class:" + _clazz.getFullName())
        }
        val _type: Array<Constructor<*>> = _clazz.java.constructors
        // Only public constructors are returned, in no guaranteed order. A class without one fails
        // here with IllegalStateException rather than at the call.
        val _constructor: Constructor<*> =
                _type.firstOrNull() ?: throw java.lang.IllegalStateException("No constructor found for class '" +
                _clazz.getFullName() + "'")
        val _args: Array<Any>
        if (_scope.logger.level == Level.DEBUG) {
            // The lookup runs once whether or not it is timed, and timing changes only what is
            // logged.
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
            // measureDurationForResult pairs the instance with its duration, and only the instance
            // is kept as the result.
            val _timedresult_value: Pair<Any, Double> =
                    measureDurationForResult { createInstance(_args, _constructor) }
            val _instance: Any = _timedresult_value.first
            val _duration: Double = _timedresult_value.second
            _scope.logger.debug("!- created instance in " + _duration + " ms")
            _value = _instance
        } else {
            _value = createInstance(_args, _constructor)
        }
        // The cast cannot fail, since the object was built by this class's own constructor.
        return _value as GetRentalsUseCase
    }
}
