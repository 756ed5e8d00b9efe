/*
 * Holds the one required navigation argument, a car profile, and moves it to and from a Bundle
 * under the key "carProfile". Writing uses Parcelable when CarProfile implements it and otherwise
 * Serializable. If CarProfile implements neither, both directions throw
 * UnsupportedOperationException.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.allie.features.cars.domain.CarProfile
import java.io.Serializable

data class EditCarFragmentArgs(
    val carProfile: CarProfile
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CarProfile::class.java)) {
            result.putParcelable("carProfile", this.carProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarProfile::class.java)) {
            result.putSerializable("carProfile", this.carProfile as Serializable)
        } else {
            throw UnsupportedOperationException(CarProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCarFragmentArgs {
            // The bundle gets this class's class loader so it can rebuild the stored CarProfile
            // with the app's classes.
            bundle.classLoader = EditCarFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key is an error rather than a fallback.
            if (!bundle.containsKey("carProfile")) {
                throw IllegalArgumentException("Required argument \"carProfile\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CarProfile::class.java) &&
                !Serializable::class.java.isAssignableFrom(CarProfile::class.java)) {
                throw UnsupportedOperationException(CarProfile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected as well, because carProfile is
            // non-null.
            val carProfile = bundle.get("carProfile") as CarProfile?
            if (carProfile == null) {
                throw IllegalArgumentException("Argument \"carProfile\" is marked as non-null but was passed a null value.")
            }
            return EditCarFragmentArgs(carProfile)
        }
    }
}
