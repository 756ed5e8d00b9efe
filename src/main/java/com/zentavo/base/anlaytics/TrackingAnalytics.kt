/*
 * Routes analytics events and user properties to tracker backends held in a keyed map, built once
 * through getInstance. Construction runs initTracker on every tracker. Events go to all trackers
 * or to a chosen subset. User properties live in one map here, and after each change the whole map
 * is pushed to every tracker, which replaces its own list.
 */
package com.zentavo.base.anlaytics

import android.content.Context
import com.zentavo.base.anlaytics.trackers.AbstractTracker
import timber.log.Timber

class TrackingAnalytics private constructor(
    private val context: Context,
    private val eventTrackers: HashMap<EventTrackersType, AbstractTracker<*>> = hashMapOf()
) {
    private val userProperties: MutableMap<String, Any?> = mutableMapOf()

    object Keys {
        const val SOURCE = "source"
    }

    init {
        for (tracker in eventTrackers.values)
            tracker.initTracker(context)
    }

    @Synchronized
    fun trackEvent(
        event: TrackingEvent,
        logAll: Boolean = true,
        eventTrackersTypes: List<EventTrackersType> = emptyList()
    ) {
        Timber.d("track event = $event")
        // The subset is used only when logAll is false and the list is non-empty; for example,
        // logAll=false with [Firebase] reaches only the Firebase tracker, and a type with no
        // registered tracker is skipped. All has no special meaning here and only matches a
        // tracker registered under that key.
        if (logAll || eventTrackersTypes.isEmpty())
            for (tracker in eventTrackers.values)
                tracker.trackEvent(event)
        else {
            for (trackerName in eventTrackersTypes)
                eventTrackers[trackerName]?.trackEvent(event)
        }
    }

    fun updateUserProperty(userProperty: UserProperty) {
        // A null value deletes the key instead of storing null, so trackers stop receiving it.
        if (userProperty.value == null)
            userProperties.remove(userProperty.key)
        else
            userProperties[userProperty.key] = userProperty.value

        updateTrackers()
    }

    fun updateUserProperties(properties: List<UserProperty>) {
        for (property in properties) {
            if (property.value == null)
                userProperties.remove(property.key)
            else
                userProperties[property.key] = property.value
        }
        updateTrackers()
    }

    fun logUserProperties() {
        for (tracker in eventTrackers.values)
            tracker.logUserProperties()
    }

    fun clearUserProperties() {
        userProperties.clear()
        updateTrackers()
    }

    private fun updateTrackers() {
        val properties =
            userProperties.map { (key, value) -> UserProperty(key, value) }

        for (tracker in eventTrackers.values)
            tracker.updateUserProperties(properties)
    }

    companion object {
        private var trackingAnalytics: TrackingAnalytics? = null
        fun getInstance(
            context: Context,
            trackersType: HashMap<EventTrackersType, AbstractTracker<*>>
        ): TrackingAnalytics {
            // Only the first call's context and tracker map are used; later arguments are ignored.
            if (trackingAnalytics == null)
                trackingAnalytics = TrackingAnalytics(context, trackersType)
            return trackingAnalytics!!
        }
    }
}
