/*
 * Describes whether a branch delivers or hands over, with a fixed fee, a list of delivery prices
 * and accepted payment methods, and copies it through an Android Parcel. Each field is preceded by
 * a presence int, 0 for null and 1 otherwise, followed by its value or, for lists, by a count and
 * the elements. The Parcel constructor reads that exact layout back in the same field order, so a
 * change to either side must be mirrored.
 */
package com.zentavo.allie.features.branches.domain

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod

data class BranchDeliveryDetails(
    val canDeliver: Boolean?,
    val canHandover: Boolean?,
    val fixedDeliveryFees: Double?,
    val deliveryPrices: List<DeliveryPrice>?,
    val paymentMethods: List<PaymentMethod>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) {
            // Reached only after a presence int of 1; this int is the count written before the
            // prices.
            val size = parcel.readInt()
            ArrayList<DeliveryPrice>(size).apply {
                repeat(size) {
                    // Each element carries its class name, written by writeParcelable below; the
                    // CREATOR that @Parcelize generates is not visible from Kotlin source.
                    add(parcel.readParcelable(DeliveryPrice::class.java.classLoader)!!)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            // Payment methods are stored as enum names; an unknown name makes valueOf throw.
            val size = parcel.readInt()
            ArrayList<PaymentMethod>(size).apply {
                repeat(size) {
                    add(PaymentMethod.valueOf(parcel.readString()!!))
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Handle nullable Boolean for canDeliver
        if (canDeliver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: canDeliver = true writes 1 then 1; null writes only 0.
            parcel.writeInt(if (canDeliver) 1 else 0)
        }
        // Handle nullable Boolean for canHandover
        if (canHandover == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canHandover) 1 else 0)
        }
        // Handle nullable Double for fixedDeliveryFees
        if (fixedDeliveryFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With fees of 15.0 the stream gets 1 then 15.0; a null fee writes 0 alone, and no
            // double is read back.
            parcel.writeDouble(fixedDeliveryFees)
        }
        // Handle deliveryPrices list
        if (deliveryPrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryPrices.size)
            // Elements must be non-null, since the reading side applies !! to each readParcelable
            // result.
            deliveryPrices.forEach { parcel.writeParcelable(it, flags) }
        }
        // Handle paymentMethods list
        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            // Names are written in list order, so the rebuilt list keeps the same order.
            paymentMethods.forEach { parcel.writeString(it.name) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchDeliveryDetails> {
        override fun createFromParcel(parcel: Parcel): BranchDeliveryDetails {
            return BranchDeliveryDetails(parcel)
        }

        override fun newArray(size: Int): Array<BranchDeliveryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
