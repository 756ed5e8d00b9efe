/*
 * Initializes each module object in a fixed order and gathers the results into one list for Koin
 * to load at startup.
 */
package com.zentavo.base.di

import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.core.module.Module

object KoinMainModules {

    /**
     * This list is shared, so each call appends five more modules and a second call lists every
     * module twice.
     */
    val moduleList = arrayListOf<Module>()

    fun initApplicationModule(
        versionCode: Int,
        baseUrl: String,
        sharedPreferencesName: String,
        isDebug: Boolean,
        interceptors: List<Interceptor>,
        authenticator: Authenticator
    ): ArrayList<Module> {


        // Each init must run before its module is read, because module is lateinit and throws
        // until it is assigned.
        AppConfigurationModule.init(
            isDebug = isDebug
        )
        moduleList.add(AppConfigurationModule.module)

        SerializationModule.init()
        moduleList.add(SerializationModule.module)

        CacheModule.init(
            sharedPreferencesName = sharedPreferencesName
        )
        moduleList.add(CacheModule.module)


        NetworkModule.init(versionCode, baseUrl, interceptors, authenticator)
        moduleList.add(NetworkModule.module)


        AppHelpersModule.init()
        moduleList.add(AppHelpersModule.module)


        return moduleList
    }

}
