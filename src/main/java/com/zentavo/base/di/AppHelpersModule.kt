/*
 * Registers shared helper singletons for resources, the application context and connectivity
 * checks in a Koin module that exists only after init runs.
 */
package com.zentavo.base.di

import com.zentavo.base.common.ApplicationContext
import com.zentavo.base.common.ApplicationResource
import com.zentavo.base.common.IApplicationContext
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.utils.ConnectivityUtils
import com.zentavo.base.utils.IConnectivityUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppHelpersModule {
    lateinit var module: Module
        private set

    fun init() {
        module = module {

            single<IApplicationResource> {
                ApplicationResource()
            }
            single<IApplicationContext>{
                // androidContext() resolves the Context given to Koin at startup, so these
                // bindings fail if Koin is started without one.
                ApplicationContext(androidContext())
            }
            single<IConnectivityUtils>{
                ConnectivityUtils(androidContext())
            }

        }
    }
}
