package com.zentavo.allie.features.rentals.module.domain

/**
 * The branch a rental is picked up from or dropped off at, as the details screen shows it.
 * location is the formatted area ("area, district").
 */
data class Branch(
    val id: String,
    val name: String,
    val rate: Double,
    val allyRate: String?,
    val iata: String?,
    val branchOpen: Boolean,
    val areaId: String,
    val areaName: String,
    val districtName: String?,
    val address: String,
    val deliverToAirport: Boolean,
    val officeNumber: String,
    val canDelivery: Boolean,
    val areaFormatted: String,
    val isAirport: Boolean,
) {
    val location: String get() = areaFormatted
}
