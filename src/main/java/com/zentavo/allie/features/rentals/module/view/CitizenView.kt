/*
 * Pairs a changeable value string with a fixed key string.
 */
package com.zentavo.allie.features.rentals.module.view

data class CitizenView(
    var value:String,
    val key: String
)
