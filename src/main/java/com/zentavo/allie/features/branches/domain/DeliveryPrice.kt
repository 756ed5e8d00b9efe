/*
 * Parcelable record pairing a from/to range with a delivery price and a handover price; every
 * field may be null.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryPrice(
    val id:String?,
    val from:Double?,
    val to:Double?,
    val deliveryPrice:Double?,
    val handoverPrice:Double?

): Parcelable
