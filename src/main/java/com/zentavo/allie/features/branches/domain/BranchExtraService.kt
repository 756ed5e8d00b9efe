/*
 * Describes an extra service a branch offers and makes it a Parcelable, so it can be passed
 * through Android Parcels. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel carries no field names.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable

data class BranchExtraService(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val iconUrl: String?,
    val price: Double?,
    val isActive: Boolean?,
    val isRequired: Boolean?
): Parcelable {
    /**
     * Rebuilds the object by reading fields in the order writeToParcel wrote them; id uses !!, so
     * a parcel holding a null id throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readDouble() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(iconUrl)

        // Nullable numbers and booleans are written as a presence flag (0 means null, 1 means a
        // value follows) and then the value; e.g. price 4.5 writes 1 then 4.5, while a null price
        // writes only 0.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }

        if (isRequired == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BranchExtraService> {
        override fun createFromParcel(parcel: Parcel): BranchExtraService {
            return BranchExtraService(parcel)
        }

        override fun newArray(size: Int): Array<BranchExtraService?> {
            return arrayOfNulls(size)
        }
    }

}
