/*
 * Pairs a rental status with its count; status may be null, isSelected is mutable.
 */
package com.zentavo.allie.features.home.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalStatistics(
    val id: String,
    val rentalStatus: RentalStatus?,
    val rentalsCount: Int,
    var isSelected: Boolean = false
) : Parcelable
