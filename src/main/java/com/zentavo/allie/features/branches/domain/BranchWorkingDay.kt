/*
 * Models one weekday's opening state and its shift time ranges for a branch, and parcels it in a
 * fixed field order that the Parcel constructor matches.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalTime

data class BranchWorkingDay(
    val id: String,
    val dayIndex: Int,
    val dayName: String,
    val displayOrder: Int,
    val isOn: Boolean,
    val is24Hours: Boolean,
    val shifts: List<Pair<LocalTime, LocalTime>>
): Parcelable {
    /**
     * id and dayName use !!, so a parcel with null strings throws; both booleans come back true
     * for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<Pair<LocalTime, LocalTime>>().apply {
            // The shift count written first tells how many serialized pairs follow; e.g. two
            // shifts write 2 and then two Pair objects.
            val size = parcel.readInt()
            for (i in 0 until size) {
                @Suppress("UNCHECKED_CAST")
                add(parcel.readSerializable() as Pair<LocalTime, LocalTime>)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(dayIndex)
        parcel.writeString(dayName)
        parcel.writeInt(displayOrder)
        parcel.writeInt(if (isOn) 1 else 0)
        parcel.writeInt(if (is24Hours) 1 else 0)
        parcel.writeInt(shifts.size)
        // Each Pair of LocalTime values goes through Java serialization, which both Kotlin's Pair
        // and LocalTime support.
        shifts.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BranchWorkingDay> {
        override fun createFromParcel(parcel: Parcel): BranchWorkingDay {
            return BranchWorkingDay(parcel)
        }

        override fun newArray(size: Int): Array<BranchWorkingDay?> {
            return arrayOfNulls(size)
        }
    }

}
