/*
 * Carries an optional RentalStatistics into the rentals screen through a Bundle under the key
 * "rentalStatus". toBundle writes it as a Parcelable or a Serializable, depending on which one the
 * class implements. fromBundle reads it back, yielding null args when the key is absent.
 */
package com.zentavo.allie.features.rentals.screens.rentals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import java.io.Serializable

data class RentalsFragmentArgs(
    val rentalStatus: RentalStatistics? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // When RentalStatistics implements neither interface, nothing is written and the bundle
        // stays empty.
        if (Parcelable::class.java.isAssignableFrom(RentalStatistics::class.java)) {
            result.putParcelable("rentalStatus", this.rentalStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RentalStatistics::class.java)) {
            result.putSerializable("rentalStatus", this.rentalStatus as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalsFragmentArgs {
            // Setting the app's class loader lets the bundle rebuild the stored RentalStatistics
            // object.
            bundle.classLoader = RentalsFragmentArgs::class.java.classLoader
            val statistics: RentalStatistics?
            statistics = if (bundle.containsKey("rentalStatus")) {
                // A key that is present but whose type cannot be stored fails loudly instead of
                // being read as null.
                if (!Parcelable::class.java.isAssignableFrom(RentalStatistics::class.java) && !Serializable::class.java.isAssignableFrom(
                        RentalStatistics::class.java
                    )) {
                    throw UnsupportedOperationException(
                        RentalStatistics::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle["rentalStatus"] as RentalStatistics?
            } else {
                null
            }
            return RentalsFragmentArgs(statistics)
        }
    }
}
