/*
 * Builds a Koin module that binds the preferences file name and a preferences store whose Gson and
 * Context come from other loaded modules.
 */
package com.zentavo.base.di

import android.content.Context
import com.zentavo.base.data.local.SharedPreferencesInterface
import com.zentavo.base.data.local.SharedPreferencesUtils
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CacheModule {
    lateinit var module: Module
        private set

    private const val QUALIFIER_SHARED_PREFERENCES_NAME = "shared-preferences-name"


    fun init(
        sharedPreferencesName: String
    ) {
        module = module {

            single(named(QUALIFIER_SHARED_PREFERENCES_NAME)) {
                sharedPreferencesName
            }

            single<SharedPreferencesInterface> {
                // Uses the captured parameter rather than the named binding above, and the
                // dependencies are resolved only when the single is first requested.
                SharedPreferencesUtils(get<Gson>(), get<Context>(), sharedPreferencesName)
            }

        }
    }
}
