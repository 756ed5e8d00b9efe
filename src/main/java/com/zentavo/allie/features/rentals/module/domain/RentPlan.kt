/*
 * Holds a rental plan's id, duration and payment amounts, and flattens them into an Android Parcel
 * and back. writeToParcel and the Parcel constructor share one field order, and the CREATOR
 * companion rebuilds a plan through that constructor, so a field added on one side must be added
 * on the other at the same position.
 */
package com.zentavo.allie.features.rentals.module.domain

import android.os.Parcel
import android.os.Parcelable

data class RentPlan(
    val id: String?,
    val duration: Int?,
    val firstPayment: Double?,
    val firstInstallment: Double?,
    val finalInstallment: Double?,
    val monthlyInstallment: Double?
) : Parcelable {
    // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * writeString carries a null id by itself, but every other field gets a presence flag first,
     * so a duration of 12 writes 1 then 12, and a null duration writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (firstPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(firstPayment)
        }
        if (firstInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(firstInstallment)
        }
        if (finalInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(finalInstallment)
        }
        if (monthlyInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyInstallment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads the static CREATOR field to rebuild plans and arrays of plans.
     */
    companion object CREATOR : Parcelable.Creator<RentPlan> {
        override fun createFromParcel(parcel: Parcel): RentPlan {
            return RentPlan(parcel)
        }

        override fun newArray(size: Int): Array<RentPlan?> {
            return arrayOfNulls(size)
        }
    }
}
