/*
 * Holds a branch's city, district and optional coordinates, and parcels them field by field in a
 * fixed order that the Parcel constructor reads back identically.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable

data class BranchLocation(
    val city: String?,
    val district: String?,
    val lat: Double?,
    val lng: Double?
): Parcelable {
    /**
     * Each coordinate is read as a flag int, and a double is read only when that flag is nonzero,
     * matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { nonNull -> if (nonNull == 0) null else parcel.readDouble() },
        parcel.readInt().let { nonNull -> if (nonNull == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(district)
        // An absent latitude writes a single 0 and a present one writes 1 then the value, so lat
        // 24.7 with a null lng yields 1, 24.7, 0.
        parcel.let {
            if (lat == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
        }

        parcel.let {
            if (lng == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(lng)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BranchLocation> {
        override fun createFromParcel(parcel: Parcel): BranchLocation {
            return BranchLocation(parcel)
        }

        override fun newArray(size: Int): Array<BranchLocation?> {
            return arrayOfNulls(size)
        }
    }

}
