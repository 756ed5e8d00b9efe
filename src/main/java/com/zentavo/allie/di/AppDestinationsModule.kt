package com.zentavo.allie.di

import com.zentavo.allie.common.navigation.ApplicationDestinations
import com.zentavo.base.common.navigation.IApplicationDestinations
import org.koin.core.module.Module

/**
 * Binds the application's `IApplicationDestinations` implementation.
 */
internal val AppDestinationsModule: Module.() -> Unit = {
    single<IApplicationDestinations> { ApplicationDestinations() }
}
