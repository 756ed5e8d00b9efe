/*
 * Holds one property with a title, value, unit and optional type, and makes it Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the type
 * preceded by a 0/1 presence flag.
 */
package com.zentavo.allie.features.cars.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * id defaults to a fresh random UUID string, so data-class equality separates two properties whose
 * other fields match.
 */
data class CarProperty(
    val id: String = UUID.randomUUID().toString(),
    val title: String?,
    val value: String?,
    val unit: String?,
    val type: PropertyType?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else PropertyType.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(unit)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarProperty> {
        override fun createFromParcel(parcel: Parcel): CarProperty {
            return CarProperty(parcel)
        }

        override fun newArray(size: Int): Array<CarProperty?> {
            return arrayOfNulls(size)
        }
    }
}
