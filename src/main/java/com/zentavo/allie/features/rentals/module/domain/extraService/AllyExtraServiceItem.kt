/*
 * Describes an extra service offered by an ally, passing parentId up as the base item's id, and
 * writes its own fields to a Parcel. Its layout differs from the base class's layout, so a parcel
 * written by this class must be read back through this class's CREATOR.
 */
package com.zentavo.allie.features.rentals.module.domain.extraService

import android.os.Parcel
import android.os.Parcelable

data class AllyExtraServiceItem(
    val parentId: Int,
    val allyId: Int,
    val isRequired: Boolean = false,
    override val title: String,
    override val subTitle: String? = null,
    override val imageUrl: String? = null,
    override val description: String? = null,
    override val totalPrice: Double = 0.0
) : ExtraServiceItem(id = parentId) {

    /**
     * Reads the fields in the order writeToParcel writes them. The title was written from a
     * non-null value, so the !! holds for parcels made by this class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(allyId)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeDouble(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<AllyExtraServiceItem> {
        override fun createFromParcel(parcel: Parcel): AllyExtraServiceItem {
            return AllyExtraServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<AllyExtraServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
