/*
 * Builds the Koin module that supplies one shared OkHttpClient and an ApolloClient built on it.
 * init registers the base URL, the caller's interceptors and the authenticator as singletons. The
 * client definitions then resolve those values back from the graph, so init must run before module
 * is read or loaded. The OkHttp client gets timeouts chosen by a debug flag, a language
 * interceptor, header-redacting logging and the supplied interceptors. The Apollo client sends
 * GraphQL requests to the base URL through that same client.
 */
package com.zentavo.base.di

import com.apollographql.apollo.ApolloClient
import com.zentavo.base.data.remote.LanguageInterceptor
import com.zentavo.base.utils.CustomHttpLoggingInterceptor
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber
import java.util.concurrent.TimeUnit

object NetworkModule {
    private const val QUALIFIER_BASE_URL = "base-url"

    /**
     * Reading this before init throws UninitializedPropertyAccessException, and each later init
     * call replaces it with a new module.
     */
    lateinit var module: Module
        private set

    fun init(
        versionCode: Int,
        baseUrl: String,
        interceptors: List<Interceptor>,
        authenticator: Authenticator
    ) {
        module = module {
            single(named(QUALIFIER_BASE_URL)) { baseUrl }
            single { interceptors }
            single { authenticator }

            // The "is-debug" Boolean must be registered by another loaded module, or Koin fails
            // when this client is first created.
            single { provideOkHttp(versionCode, get(named("is-debug")), get(), get()) }
            single { provideApollo(get(named(QUALIFIER_BASE_URL)), get()) }
        }
    }

    internal fun provideOkHttp(
        versionCode: Int,
        isDebug: Boolean,
        interceptors: List<Interceptor>,
        authenticator: Authenticator
    ): OkHttpClient {

        val httpLoggingInterceptor = CustomHttpLoggingInterceptor(object : CustomHttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.tag("OkHttp").d(message)
            }
        })


        // Sensitive headers are only shown in debug builds; this build type is "release"
        if (!(AppConfigurationModule.isDebug && "release".contains("debug", true))) {
            httpLoggingInterceptor.redactHeader("Authorization")
            httpLoggingInterceptor.redactHeader("Cookie")
            httpLoggingInterceptor.redactHeader("FCMToken")
        }
        httpLoggingInterceptor.level = CustomHttpLoggingInterceptor.Level.BODY

        // Debug builds wait 60 seconds and other builds 20, and the same value applies to connect,
        // read, write and the whole call.
        val timeout = if (isDebug) {
            60L
        } else {
            20L
        }
        val builder = OkHttpClient.Builder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .callTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(LanguageInterceptor(versionCode))
            .addNetworkInterceptor(httpLoggingInterceptor)
            .authenticator(authenticator)


        // These run as application interceptors after LanguageInterceptor, in list order, so the
        // logging network interceptor sees any headers they add.
        interceptors.forEach {
            builder.interceptors().add(it)
        }

        return builder.build()
    }

    internal fun provideApollo(
        baseUrl: String,
        okHttpClient: OkHttpClient
    ): ApolloClient {
        // Passing the shared client gives GraphQL calls the same timeouts, interceptors and
        // authenticator as plain HTTP calls.
        return ApolloClient.builder()
            .serverUrl(baseUrl)
            .okHttpClient(okHttpClient)
            .build()
    }

}
