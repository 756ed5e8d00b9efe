/*
 * Builds a Koin module that exposes the debug flag under a named qualifier, and keeps a copy on
 * this object for direct reading.
 */
package com.zentavo.base.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppConfigurationModule {
    lateinit var module: Module
        private set

    const val QUALIFIER_IS_DEBUG = "is-debug"

    var isDebug: Boolean = false
        private set

    fun init(
        isDebug: Boolean
    ) {
        this.isDebug = isDebug
        module = module {

            single(named(QUALIFIER_IS_DEBUG)) {
                isDebug
            }

        }
    }
}
