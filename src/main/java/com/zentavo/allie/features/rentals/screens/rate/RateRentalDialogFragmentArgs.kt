/*
 * Holds the rentalId navigation argument for RateRentalDialogFragment and converts it to and from
 * a Bundle under the key "rentalId".
 */
package com.zentavo.allie.features.rentals.screens.rate

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateRentalDialogFragmentArgs(
    val rentalId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentalId", this.rentalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateRentalDialogFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before the bundle
            // is read.
            bundle.classLoader = RateRentalDialogFragmentArgs::class.java.classLoader
            val __rentalId : String?
            if (bundle.containsKey("rentalId")) {
                __rentalId = bundle.getString("rentalId")
                if (__rentalId == null) {
                    throw IllegalArgumentException("Argument \"rentalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalId\" is missing and does not have an android:defaultValue")
            }
            return RateRentalDialogFragmentArgs(__rentalId)
        }
    }
}
