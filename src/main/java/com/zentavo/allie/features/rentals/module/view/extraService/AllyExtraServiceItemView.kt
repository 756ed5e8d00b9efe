/*
 * Describes one extra service item linked to a parent id, and lets Android pass it through a
 * Parcel: writeToParcel writes each field in a fixed order and CREATOR reads them back in that
 * same order.
 */
package com.zentavo.allie.features.rentals.module.view.extraService

import android.os.Parcel
import android.os.Parcelable

/**
 * The base constructor gets parentId as its id, but id is overridden, so reading id always returns
 * this class's own id.
 */
data class AllyExtraServiceItemView(
    val parentId : Int,
    override val id: Int,
    override val isRequired: Boolean,
    override var isSelected: Boolean = false,
    override val subTitle: String? = null,
    override val title: String,
    override val description: String? = null,
    override val totalPrice: String? = null
): ExtraServiceItemView(id = parentId) {

    /**
     * Reads are by position, so this order must match createFromParcel; booleans travel as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(id)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<AllyExtraServiceItemView> {
        /**
         * title is written non-null, so the !! on the sixth read holds for parcels from
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AllyExtraServiceItemView {
            return AllyExtraServiceItemView(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllyExtraServiceItemView?> {
            return arrayOfNulls(size)
        }
    }
}
