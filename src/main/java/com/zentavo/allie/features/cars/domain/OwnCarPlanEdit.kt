/*
 * Holds an editable car installment plan; every field is nullable, and all except id can be
 * reassigned.
 */
package com.zentavo.allie.features.cars.domain

data class OwnCarPlanEdit(
    val id: String?,
    var noOfMonths: Int?,
    var isActive: Boolean?,
    var firstInstallment: Double?,
    var monthlyInstallment: Double?,
    var finalInstallment: Double?
)
