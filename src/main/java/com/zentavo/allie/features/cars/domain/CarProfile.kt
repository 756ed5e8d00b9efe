/*
 * Packs a car's rental profile into an Android Parcel and rebuilds it from one, so the profile can
 * pass between components. writeToParcel writes the fields in one fixed order, and the private
 * constructor reads them back in that same order. Every nullable number, boolean, list or nested
 * object is preceded by an int flag: 0 means null and 1 means a value follows. Lists add a size
 * after the flag and then each CarProperty's own parcel data, so any change to one side must be
 * mirrored on the other.
 */
package com.zentavo.allie.features.cars.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * isActive is the only var, so it is the one field that can change after construction; it is
 * parcelled as a plain int with no null flag.
 */
data class CarProfile(
    val id: String,
    val image: String?,
    val make: String?,
    val model: String?,
    val year: String?,
    var isActive: Boolean,
    val branchName: String?,
    val distance: Double?,
    val distanceByDay: Double?,
    val additionalDistanceCost: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val carPrices: List<CarProperty>?,
    val packagePrices: List<CarProperty>?,
    val insurancePrices: List<CarProperty>?,
    val kilometers: List<CarProperty>?,
    val isRentToOwn: Boolean?,
    val ownCarDetails: OwnCarDetails?,
) : Parcelable {
    /**
     * Each argument consumes the parcel in sequence, so reordering these expressions would shift
     * every later read onto the wrong bytes; id uses !! because writeToParcel always writes it
     * from a non-null String.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else mutableListOf<CarProperty>().apply {
            // Reached only after a flag of 1, so an empty list comes back as an empty list rather
            // than null, for example flag 1 and size 0.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(
                    parcel.run {
                        // Depends on CarProperty's creator reading exactly what
                        // CarProperty.writeToParcel wrote, or the next field's read starts at the
                        // wrong position.
                        CarProperty.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<CarProperty>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(
                    parcel.run {
                        CarProperty.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<CarProperty>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(
                    parcel.run {
                        CarProperty.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<CarProperty>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(
                    parcel.run {
                        CarProperty.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else OwnCarDetails.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order here must match the constructor's argument order one for one, flags
     * included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(year)
        parcel.writeInt((if (isActive) 1 else 0))
        parcel.writeString(branchName)
        // For example, distance 12.5 writes int 1 and then double 12.5, while null writes a single
        // int 0 and no double, which the constructor's readInt() == 0 check turns back into null.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        }
        if (distanceByDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceByDay!!)
        }
        if (additionalDistanceCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(additionalDistanceCost!!)
        }
        // A nullable Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        if (isUnlimited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isUnlimited!!) 1 else 0))
        }
        if (isUnlimitedFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isUnlimitedFree!!) 1 else 0))
        }
        if (unlimitedFeePerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unlimitedFeePerDay!!)
        }
        // A list such as [a, b] writes 1, then 2, then a's and b's own parcel data in turn; the
        // constructor rebuilds it as a MutableList.
        if (carPrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carPrices!!.size)
            carPrices!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (packagePrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packagePrices!!.size)
            packagePrices!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (insurancePrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insurancePrices!!.size)
            insurancePrices!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (kilometers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kilometers!!.size)
            kilometers!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isRentToOwn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isRentToOwn!!) 1 else 0))
        }
        // The nested object is written inline after its flag, with flags passed through unchanged.
        if (ownCarDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ownCarDetails!!.writeToParcel(parcel, flags)
        }

    }

    /**
     * Returns 0, so the profile reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels a CarProfile.
     */
    companion object CREATOR : Parcelable.Creator<CarProfile> {
        override fun createFromParcel(parcel: Parcel) = CarProfile(parcel)
        /**
         * Makes an array of the given size filled with nulls, as the Parcelable.Creator contract
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<CarProfile?> = arrayOfNulls(size)
    }
}
