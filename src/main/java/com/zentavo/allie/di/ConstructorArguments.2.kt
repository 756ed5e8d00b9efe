package com.zentavo.allie.di

/** Resolves the constructor's arguments from the given Koin scope. */
class ConstructorArguments(private val scope: org.koin.core.scope.Scope, private val constructor: java.lang.reflect.Constructor<*>) : Function0<Array<Any?>> {
    /**
     * Arguments are resolved again on every invoke, never once at construction.
     */
    override fun invoke(): Array<Any?> = arrayOf<Any?>(*org.koin.experimental.builder.getArguments(constructor, scope))
}
