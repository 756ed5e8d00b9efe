/*
 * Assembles the Koin dependency graph: four shared app modules are built into private lateinit
 * fields by init, and getAllModules combines them with one view model module per feature. init
 * must run before getAllModules, because reading an unassigned lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.onboarding.OnboardingViewModel
import com.zentavo.allie.features.splash.screens.SplashViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FeaturesKoinModules {
    /**
     * Each call returns a new list with new feature modules, but reuses the same four app module
     * objects. The app modules come first, followed by the nine feature view model declarations.
     */
    fun getAllModules(): ArrayList<Module> {
        val koinModules = ArrayList<Module>()
        // app modules
        koinModules.add(appCacheModule)
        koinModules.add(appNetworkModule)
        koinModules.add(appAnalyticsModule)
        koinModules.add(appDestinationsModule)
        // Splash feature
        koinModules.add(module { viewModel<SplashViewModel>() })
        // Onboarding feature
        koinModules.add(module { viewModel<OnboardingViewModel>() })
        // Intro feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.intro.IntroViewModel>() })
        // Preferences feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.preferences.PreferencesViewModel>() })
        // Story feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.story.StoryViewModel>() })
        // Session feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.session.SessionViewModel>() })
        // Recap feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.recap.RecapViewModel>() })
        // History feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.history.HistoryViewModel>() })
        // Map feature
        koinModules.add(module { viewModel<com.zentavo.allie.features.map.MapViewModel>() })
        return koinModules
    }

    /**
     * The order of these calls does not matter. Each call only stores a module definition, and
     * nothing is resolved until Koin first requests an instance.
     */
    fun init() {
        initAppNetworkModule()
        initAppCacheModule()
        initAppAnalyticsModule()
        initAppDestinationsModule()
    }

    /**
     * Each field stays unassigned until init runs.
     */
    private lateinit var appDestinationsModule: Module
    private lateinit var appAnalyticsModule: Module
    private lateinit var appCacheModule: Module
    private lateinit var appNetworkModule: Module


    private fun initAppDestinationsModule() {
        appDestinationsModule = module { single<AppDestinations> { AppDestinationsImpl() } }
    }

    private fun initAppAnalyticsModule() {
        appAnalyticsModule = module { single<AppAnalytics> { AppAnalyticsImpl() } }
    }

    private fun initAppCacheModule() {
        // single gives one shared instance per Koin container, created on first request. Its get()
        // argument is resolved from whichever loaded module declares the matching type.
        appCacheModule =
            module { single<SessionPreferencesCache> { SessionPreferencesCacheImpl(get()) } }
    }

    private fun initAppNetworkModule() {
        // Both APIs are created the same way, each resolving its one constructor argument from the
        // graph through get().
        appNetworkModule =
            module {
                single<StorytellingApi> { StorytellingApiImpl(get()) }
                single<SymbolApi> { SymbolApiImpl(get()) }
            }
    }
}
