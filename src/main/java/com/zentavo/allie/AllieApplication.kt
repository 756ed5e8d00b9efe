package com.zentavo.allie

import com.zentavo.allie.di.AppCacheModule
import com.zentavo.allie.di.AppDestinationsModule
import com.zentavo.allie.di.AppNetworkModule
import com.zentavo.allie.di.BasketViewModelModule
import com.zentavo.allie.di.CarsKoinModule
import com.zentavo.allie.di.FeaturesKoinModules
import com.zentavo.allie.di.FeaturesKoinModulesAllModules6
import com.zentavo.allie.di.InitAppAnalyticsModule1
import com.zentavo.allie.di.all_modules_9
import com.zentavo.allie.di.featuresKoinModulesAllModules5
import com.zentavo.base.application.BaseApplication
import com.zentavo.base.data.TokenInterceptor
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber

/**
 * The application: supplies the endpoint, the network hooks and the app's Koin modules to
 * [BaseApplication], which adds them after its main module (configuration, Gson, shared
 * preferences, OkHttp/Apollo, resources).
 */
class AllieApplication : BaseApplication(BuildConfig.VERSION_CODE) {

    override val isDebug: Boolean = BuildConfig.DEBUG

    /**
     * The system property "allie.baseUrl" (set by the tests and the start command) points the app
     * at another GraphQL endpoint, such as the local stand-in server.
     */
    override val baseUrl: String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: BuildConfig.BASE_URL

    override val sharedPreferencesName: String = "${BuildConfig.APPLICATION_ID}.preferences"

    // Adds the bearer token of the signed-in user to every request not marked No_Authentication.
    override val interceptors: List<Interceptor> = listOf(TokenInterceptor())

    // Expired tokens are refreshed by AuthenticationManager before a request goes out, so no
    // 401 challenge is answered here.
    override val authenticator: Authenticator = Authenticator.NONE

    // Release builds log nothing.
    override val timberReleaseTree: Timber.Tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = Unit
    }

    override val modulesList: ArrayList<Module> = arrayListOf(
        // local and remote data sources, authentication, navigation
        module(moduleDeclaration = AppCacheModule),
        module(moduleDeclaration = AppNetworkModule),
        module(moduleDeclaration = AppDestinationsModule),
        // analytics (IAnalytics)
        module(moduleDeclaration = InitAppAnalyticsModule1),
        // register, login and profile
        module(moduleDeclaration = featuresKoinModulesAllModules5),
        // rentals and the basket
        module(moduleDeclaration = FeaturesKoinModulesAllModules6),
        module(moduleDeclaration = BasketViewModelModule),
        // branches
        module(moduleDeclaration = all_modules_9),
        // cars
        module(moduleDeclaration = CarsKoinModule),
    ).apply {
        // main activity, splash, onboarding and home
        addAll(FeaturesKoinModules.allModules)
    }

    companion object {
        const val BASE_URL_PROPERTY = "allie.baseUrl"
    }
}
