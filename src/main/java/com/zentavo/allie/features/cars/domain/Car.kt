/*
 * Holds one car's listing fields; only isActive can be reassigned after construction.
 */
package com.zentavo.allie.features.cars.domain

data class Car(
    val id: String,
    val image: String?,
    val make: String?,
    val model: String?,
    val year: String?,
    val isRentToOwn: Boolean?,
    var isActive: Boolean
)
