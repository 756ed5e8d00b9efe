/*
 * Groups a km value with lists of plans and media, and parcels them by hand. Each nullable field
 * is written as a 0/1 presence flag. Each present list also writes its size, then each element
 * through that element's own writeToParcel. createFromParcel reads in exactly the same order and
 * hands each element to the OwnCarPlan or OwnCarMedia creator, so both sides must change together.
 */
package com.zentavo.allie.features.cars.domain

import android.os.Parcel
import android.os.Parcelable

data class OwnCarDetails(
    val km: Double?,
    val plans: List<OwnCarPlan>?,
    val media: List<OwnCarMedia>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (km == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(km)
        }
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; for example,
            // two plans write 1, 2, then both plans.
            parcel.writeInt(plans.size)
            plans.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            media.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnCarDetails> {
        override fun createFromParcel(parcel: Parcel): OwnCarDetails {
            val km: Double?
            val plans: List<OwnCarPlan>?
            val media: List<OwnCarMedia>?
            parcel.readInt().let {
                km = if (it == 0) null else parcel.readDouble()
            }
            parcel.readInt().let {
                // List(n) calls the creator n times in index order, and each call reads one plan's
                // fields from the parcel's current position; an empty list comes back as flag 1
                // and size 0, not as null.
                plans = if (it == 0) null else List(parcel.readInt()) {
                    OwnCarPlan.createFromParcel(parcel)
                }
            }
            parcel.readInt().let {
                media = if (it == 0) null else List(parcel.readInt()) {
                    OwnCarMedia.createFromParcel(parcel)
                }
            }
            return OwnCarDetails(km, plans, media)
        }

        override fun newArray(size: Int): Array<OwnCarDetails?> {
            return arrayOfNulls(size)
        }
    }
}
