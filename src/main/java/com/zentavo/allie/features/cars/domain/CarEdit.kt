/*
 * Holds the edited pricing, mileage and insurance settings for one car, identified by carId.
 */
package com.zentavo.allie.features.cars.domain

/**
 * carId, isActive and isRentToOwn are fixed once built; every other field starts null or as a new
 * empty map per instance, and can be set later.
 */
data class CarEdit(
    val carId: String,
    val isActive: Boolean,
    val isRentToOwn: Boolean,
    var dailyPrice: Double? = null,
    var weeklyPrice: Double? = null,
    var monthlyPrice: Double? = null,
    var rentalPackagesPrices: MutableMap<Int, Double?> = mutableMapOf(),
    var ownCarPlans: List<OwnCarPlanEdit>? = null,
    var isUnlimited: Boolean? = null,
    var isUnlimitedFree: Boolean? = null,
    var unlimitedFeePerDay: Double? = null,
    var allowedKilometers: Double? = null,
    var additionalKilometerCost: Double? = null,
    var isFullInsurance: Boolean? = null,
    var standardInsurance: Double? = null,
    var fullDailyInsurance: Double? = null,
    var fullMonthlyInsurance: Double? = null
)
