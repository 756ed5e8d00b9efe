package com.zentavo.allie.common.analytics

import android.app.Activity
import android.content.Context
import com.zentavo.base.anlaytics.IAnalytics
import com.zentavo.base.anlaytics.TrackingAnalytics
import com.zentavo.base.anlaytics.TrackingEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's analytics, bound to IAnalytics by InitAppAnalyticsModule1. The app registers no
 * tracker, so events go no further than TrackingAnalytics' log until one is added to its map.
 */
object ApplicationAnalytics : IAnalytics {
    const val SCREEN_VIEW = "screen_view"

    // Built on first use, with the application context from Koin.
    override val tracking: TrackingAnalytics by lazy {
        val context = object : KoinComponent {
            val value: Context by inject()
        }.value
        TrackingAnalytics.getInstance(context.applicationContext, hashMapOf())
    }

    /**
     * Reports the shown screen as a screen_view event whose source is the screen's name.
     */
    override fun currentScreen(activity: Activity, currentScreen: String) {
        tracking.trackEvent(TrackingEvent(SCREEN_VIEW, source = currentScreen))
    }
}
