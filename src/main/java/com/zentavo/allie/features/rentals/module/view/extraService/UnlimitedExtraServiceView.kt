/*
 * Holds one selectable extra-service entry for display and lets Android pass it between components
 * as a Parcel. The secondary constructor and writeToParcel mirror each other field by field, and
 * CREATOR connects that constructor to the Parcelable machinery.
 */
package com.zentavo.allie.features.rentals.module.view.extraService

import android.os.Parcel
import android.os.Parcelable

data class UnlimitedExtraServiceView(
    val parentId: Int = -1,
    override val id: Int = -1,
    override var isSelected: Boolean = false,
    override val subTitle: String? = null,
    override val title: String,
    override val description: String? = null,
    override val totalPrice: String? = null,
) : ExtraServiceItemView(parentId) {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so swapping any two reads would
     * shift every later value. title uses !! because the property is non-null, so a missing string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parentId = parcel.readInt(),
        id = parcel.readInt(),
        isSelected = parcel.readInt() != 0,
        subTitle = parcel.readString(),
        title = parcel.readString()!!,
        description = parcel.readString(),
        totalPrice = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(id)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<UnlimitedExtraServiceView> {
        override fun createFromParcel(parcel: Parcel): UnlimitedExtraServiceView {
            return UnlimitedExtraServiceView(parcel)
        }

        override fun newArray(size: Int): Array<UnlimitedExtraServiceView?> {
            return arrayOfNulls(size)
        }
    }
}
