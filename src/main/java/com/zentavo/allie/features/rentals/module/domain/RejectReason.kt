/*
 * Holds a selectable reject reason with texts in two languages and makes it Parcelable by hand, so
 * it can be passed through a Bundle or Intent.
 */
package com.zentavo.allie.features.rentals.module.domain

import android.os.Parcel
import android.os.Parcelable

data class RejectReason(
    val id: String,
    val body: String,
    val bodyEn: String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in exactly the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeString(bodyEn)
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RejectReason> {
        override fun createFromParcel(parcel: Parcel): RejectReason {
            // Each !! throws if a null string was read, so all three strings must be present in
            // the parcel.
            return RejectReason(
                id = parcel.readString()!!,
                body = parcel.readString()!!,
                bodyEn = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RejectReason?> {
            return arrayOfNulls(size)
        }
    }
}
