/*
 * Adds the analytics binding to whatever Koin module it is invoked on.
 */
package com.zentavo.allie.di

import com.zentavo.allie.common.analytics.ApplicationAnalytics
import com.zentavo.base.anlaytics.IAnalytics
import org.koin.core.module.Module

object InitAppAnalyticsModule1 : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.run {
            // ApplicationAnalytics is referenced as a value, so every IAnalytics lookup gets that
            // one object.
            single<IAnalytics> { ApplicationAnalytics }
        }
    }
}
