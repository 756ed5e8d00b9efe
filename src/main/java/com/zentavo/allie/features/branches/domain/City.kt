/*
 * Parcelable city record with a nullable id, name and airport list, plus a mutable selection flag
 * that starts false.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val id: String?,
    val name: String?,
    val airports: List<Airport>?,
    var isSelected: Boolean = false
) : Parcelable
