/*
 * Named keys that select which registered tracker backends receive an event.
 */
package com.zentavo.base.anlaytics

sealed class EventTrackersType(val name: String) {
    object All : EventTrackersType("all")
    object Firebase : EventTrackersType("firebase")
}
