/*
 * Carries a branch's naming, contact, area and status details plus its accepted payment methods,
 * and flattens them into an Android Parcel. writeToParcel emits the eight strings first, then a
 * presence int before each nullable non-string value. The Parcel constructor consumes exactly that
 * sequence, so any change to one side must be mirrored on the other.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod

data class BranchBasicInfo(
    val id: String?,
    val name: String?,
    val namAr: String?,
    val nameEn: String?,
    val companyName: String?,
    val mobileNumber: String?,
    val areaName: String?,
    val address: String?,
    val isActive: Boolean?,
    val paymentMethods: List<PaymentMethod>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) {
            // Reached only when the presence int was 1; the next int is the element count written
            // by writeToParcel.
            val size = parcel.readInt()
            ArrayList<PaymentMethod>(size).apply {
                repeat(size) {
                    // Methods travel as enum names; valueOf throws on a name PaymentMethod lacks,
                    // and !! throws on a null string.
                    add(PaymentMethod.valueOf(parcel.readString()!!))
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(namAr)
        parcel.writeString(nameEn)
        parcel.writeString(companyName)
        parcel.writeString(mobileNumber)
        parcel.writeString(areaName)
        parcel.writeString(address)
        // Handle nullable Boolean
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            // Example: isActive = false writes 1 then 0, while null writes a single 0, which the
            // constructor maps to null without reading a second int.
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // Handle paymentMethods list
        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes 1 and a size of 0, so it reads back as an empty list, not
            // null.
            parcel.writeInt(paymentMethods.size)
            paymentMethods.forEach { parcel.writeString(it.name) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchBasicInfo> {
        override fun createFromParcel(parcel: Parcel): BranchBasicInfo {
            return BranchBasicInfo(parcel)
        }

        override fun newArray(size: Int): Array<BranchBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
