/*
 * Base item for extra services, Parcelable on its own and open for subclasses to override every
 * field. writeToParcel and CREATOR share one field order, with booleans stored as ints and
 * nullable strings written as they are.
 */
package com.zentavo.allie.features.rentals.module.view.extraService

import android.os.Parcel
import android.os.Parcelable

open class ExtraServiceItemView(
    open val id: Int,
    open val isRequired: Boolean = false,
    open var isSelected: Boolean = false,
    open val subTitle : String? = null,
    open val title: String? = null,
    open val description: String? = null,
    open val totalPrice: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No parentId is written here, unlike the subclasses, so this layout starts directly with id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(id)
       parcel.writeInt(if (isRequired) 1 else 0)
       parcel.writeInt(if (isSelected) 1 else 0)
       parcel.writeString(subTitle)
       parcel.writeString(title)
       parcel.writeString(description)
       parcel.writeString(totalPrice)
    }
    
    companion object CREATOR : Parcelable.Creator<ExtraServiceItemView> {
        /**
         * title is nullable in this class, so a null written for it reads back as null with no
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): ExtraServiceItemView {
            return ExtraServiceItemView(
                id = parcel.readInt(),
                isRequired = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                subTitle = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                totalPrice = parcel.readString(),
            )
        }

        /**
         * Slots start as null and are filled when the array is read.
         */
        override fun newArray(size: Int): Array<ExtraServiceItemView?> {
            return arrayOfNulls(size)
        }
    }
}
