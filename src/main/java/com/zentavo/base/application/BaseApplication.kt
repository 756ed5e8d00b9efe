/*
 * Bootstraps an Android application whose subclass supplies build-specific settings: debug flag,
 * base URL, preferences name, HTTP interceptors and authenticator, a release log tree and extra
 * Koin modules. On creation it sets up logging first, then starts Koin with a module list built
 * from those settings plus the subclass modules, and then applies the saved locale. The locale is
 * also applied to the base context at attach time and again on every configuration change, so
 * resources resolve in the chosen language.
 */
package com.zentavo.base.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.zentavo.base.di.AppConfigurationModule
import com.zentavo.base.di.KoinMainModules
import com.zentavo.base.utils.LocaleHelper
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import timber.log.Timber

/**
 * The versionCode passed by the subclass is used only when building the main Koin module set.
 */
abstract class BaseApplication(private val versionCode: Int) : Application() {
    abstract val isDebug: Boolean
    abstract val baseUrl: String
    abstract val sharedPreferencesName: String
    abstract val interceptors: List<Interceptor>
    abstract val authenticator: Authenticator
    abstract val timberReleaseTree: Timber.Tree
    /**
     * Assigned only in initKoin, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koin: KoinApplication
        private set
    abstract val modulesList: ArrayList<Module>

    private fun initKoin() {
        val mainModule = KoinMainModules.initApplicationModule(
            versionCode,
            baseUrl,
            sharedPreferencesName,
            isDebug,
            interceptors,
            authenticator
        )
        // Subclass modules are appended after the main modules and load in the same startKoin
        // call.
        mainModule.addAll(modulesList)
        koin = startKoin {
            if (AppConfigurationModule.isDebug)
                if ("release".contains("debug", true))
                    androidLogger(Level.ERROR)
            androidContext(this@BaseApplication)
            modules(mainModule)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (isDebug) {
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(2)
                .methodOffset(5)
                .tag("Zentavo")
                .build()
            Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    if (isDebug)
                        return true
                    return false
                }
            })

            // In debug builds, Timber messages are forwarded to the pretty Logger adapter, so both
            // logging APIs share one formatted output.
            Timber.plant(object : Timber.DebugTree() {
                override fun log(
                    priority: Int,
                    tag: String?,
                    message: String,
                    t: Throwable?
                ) {
                    Logger.log(priority, tag, message, t)
                }
            })

            if ("release" == "prelive") {
                Timber.plant(timberReleaseTree)
            }

        } else {
            // Non-debug builds log only through the tree supplied by the subclass.
            Timber.plant(timberReleaseTree)
        }
        initKoin()
        LocaleHelper.onAttach(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LocaleHelper.onAttach(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(base: Context?) {
        // Wrapping the base context here applies the locale before any resource is read.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }


}
