package com.zentavo.allie.features.rentals.screens.rentaldetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the rental details screen. Callers build it with rentalId; the screen
 * reads it as id. Both name the same value, stored in the bundle under "id" as the directions do.
 */
data class RentalDetailFragmentArgs(
    val rentalId: String
) : NavArgs {
    val id: String get() = rentalId

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.rentalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalDetailFragmentArgs {
            bundle.classLoader = RentalDetailFragmentArgs::class.java.classLoader
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null.")
            return RentalDetailFragmentArgs(id)
        }
    }
}
