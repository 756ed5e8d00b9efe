/*
 * Holds one plan's month count, active state and three installment amounts, all nullable, and
 * parcels them by hand. Each nullable primitive goes out as a 0/1 presence flag, followed by the
 * value only when it is present. The Parcel constructor reads the same sequence in the same order,
 * so adding or reordering a field means changing both sides.
 */
package com.zentavo.allie.features.cars.domain

import android.os.Parcel
import android.os.Parcelable

data class OwnCarPlan(
    val id: String?,
    val noOfMonths: Int?,
    val isActive: Boolean?,
    val firstInstallment: Double?,
    val monthlyInstallment: Double?,
    val finalInstallment: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt().let {
            // Booleans travel as ints: true is flag 1 then 1, false is flag 1 then 0, and null is
            // a single 0.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readDouble()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readDouble()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readDouble()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag is needed because writeInt cannot carry null; without it, a null month count
        // could not be told apart from a real 0.
        if (noOfMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfMonths)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (firstInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(firstInstallment)
        }
        if (monthlyInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyInstallment)
        }
        if (finalInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(finalInstallment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnCarPlan> {
        override fun createFromParcel(parcel: Parcel): OwnCarPlan {
            return OwnCarPlan(parcel)
        }

        override fun newArray(size: Int): Array<OwnCarPlan?> {
            return arrayOfNulls(size)
        }
    }
}
