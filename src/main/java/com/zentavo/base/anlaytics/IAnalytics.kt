/*
 * Contract for analytics access: a shared tracking hub plus screen-name reporting.
 */
package com.zentavo.base.anlaytics

import android.app.Activity

interface IAnalytics {
    val tracking: TrackingAnalytics
    fun currentScreen(activity: Activity, currentScreen: String)
}
