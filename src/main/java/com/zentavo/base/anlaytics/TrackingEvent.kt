/*
 * Event name, source label and free-form parameters passed to each tracker.
 */
package com.zentavo.base.anlaytics

data class TrackingEvent(
    val name: String,
    var source: String = "",
    var params: HashMap<String, Any?> = hashMapOf()
)
