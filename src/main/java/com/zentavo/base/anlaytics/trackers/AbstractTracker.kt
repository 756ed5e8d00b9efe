/*
 * Base for a tracker backend that filters, converts and posts events, and keeps its own filtered
 * copy of user properties. Subclasses supply the accept, transform, post and logging steps, and
 * the base fixes their order.
 */
package com.zentavo.base.anlaytics.trackers

import android.content.Context
import com.zentavo.base.anlaytics.TrackingEvent
import com.zentavo.base.anlaytics.UserProperty
import timber.log.Timber

abstract class AbstractTracker<E>(private val userProps: List<UserProperty>) {
    internal val userProperties: MutableList<UserProperty> = mutableListOf()

    protected abstract fun acceptEvent(event: TrackingEvent): Boolean

    protected abstract fun transformEvent(event: TrackingEvent): E

    protected abstract fun postEvent(transformedEvent: E, event: TrackingEvent)

    protected abstract fun acceptUserProperty(userProperty: UserProperty): Boolean

    abstract fun logUserProperties()

    open fun initTracker(context: Context) {
        updateUserProperties(userProps)
    }

    open fun trackEvent(event: TrackingEvent?) {
        // Null or rejected events are dropped before any conversion or logging.
        if (event == null || !acceptEvent(event))
            return

        Timber.d("trackEvent:data = $event")
        postEvent(transformEvent(event), event)
    }

    @Synchronized
    internal fun updateUserProperties(properties: List<UserProperty>) {
        // Clearing first makes each call a full replacement, matching the complete snapshot that
        // TrackingAnalytics sends.
        userProperties.clear()
        properties.filter { acceptUserProperty(it) }
            .forEach { userProperties.add(it) }
        logUserProperties()
    }
}
