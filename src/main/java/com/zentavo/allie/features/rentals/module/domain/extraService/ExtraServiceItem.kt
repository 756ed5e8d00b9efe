/*
 * Serves as the base for extra service items: an open Parcelable class whose open properties the
 * ally and branch items override. It writes the id, the four strings and a flagged price, and its
 * Parcel constructor reads them back in the same order. The subclasses replace writeToParcel with
 * their own layouts.
 */
package com.zentavo.allie.features.rentals.module.domain.extraService

import android.os.Parcel
import android.os.Parcelable

open class ExtraServiceItem(
    val id: Int,
    open val subTitle: String? = null,
    open val title: String? = null,
    open val imageUrl: String? = null,
    open val description: String? = null,
    open val totalPrice: Double? = null
) : Parcelable {

    // The price is preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        // Kotlin cannot smart-cast totalPrice after a null check because the property is open.
        // Copying it to a local lets writeDouble take a non-null Double.
        val price = totalPrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraServiceItem> {
        override fun createFromParcel(parcel: Parcel): ExtraServiceItem {
            return ExtraServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<ExtraServiceItem?> {
            return arrayOfNulls(size)
        }
    }

}
