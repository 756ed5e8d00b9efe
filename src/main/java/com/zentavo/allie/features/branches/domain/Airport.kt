/*
 * Holds an airport's id, name and a mutable selection flag, and copies them through an Android
 * Parcel in a fixed order that the Parcel constructor reads back.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable

data class Airport(
    val id: String?,
    val name: String?,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order; the flag travels as an int, so any nonzero value
     * restores true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Airport> {
        override fun createFromParcel(parcel: Parcel): Airport = Airport(parcel)
        override fun newArray(size: Int): Array<Airport?> = arrayOfNulls(size)
    }
}
