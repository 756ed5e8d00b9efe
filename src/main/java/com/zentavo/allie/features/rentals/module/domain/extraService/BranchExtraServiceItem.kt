/*
 * Describes an extra service tied to a branch, passing parentId up as the base item's id, and
 * writes itself to a Parcel in a layout of its own rather than the base class's layout. Reading
 * must go through this class's CREATOR, which calls the Parcel constructor; that constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package com.zentavo.allie.features.rentals.module.domain.extraService

import android.os.Parcel
import android.os.Parcelable

data class BranchExtraServiceItem(
    val parentId: Int,
    val branchId: Int,
    val isRequired: Boolean = false,
    val isActive: Boolean = false,
    override val title: String,
    override val subTitle: String? = null,
    override val imageUrl: String? = null,
    override val description: String? = null,
    override val totalPrice: Double = 0.0
) : ExtraServiceItem(id = parentId) {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(branchId)
        parcel.writeInt(if (isRequired) 1 else 0)
        // Both flags go out as 1 or 0, isRequired before isActive. On reading, any non-zero value
        // comes back as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeDouble(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<BranchExtraServiceItem> {
        override fun createFromParcel(parcel: Parcel): BranchExtraServiceItem {
            return BranchExtraServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<BranchExtraServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
