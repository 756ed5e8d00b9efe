/*
 * Carries the single required carId navigation argument. toBundle writes it under the key "carId",
 * and fromBundle rebuilds it, throwing IllegalArgumentException when that key is absent or holds
 * null.
 */
package com.zentavo.allie.features.cars.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarDetailsFragmentArgs(val carId: String) : NavArgs{
    fun toBundle() = Bundle().apply {
        putString("carId", this@CarDetailsFragmentArgs.carId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailsFragmentArgs {
            // Sets the class loader before anything is read, so bundled values are resolved with
            // this app's classes.
            bundle.classLoader = CarDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("carId")) {
                throw IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue")
            }
            return CarDetailsFragmentArgs(
                bundle.getString("carId") ?: throw IllegalArgumentException("Argument \"carId\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
