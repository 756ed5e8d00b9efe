/*
 * Carries the single required argument of the rental price bottom sheet, a
 * CarRentPriceDetailsView, into and out of a Bundle under the key "carRentPriceDetailsView".
 * toBundle checks at runtime whether the type is Parcelable or Serializable and stores it that
 * way. fromBundle reads the value back and rejects a missing key or a null value with
 * IllegalArgumentException. Both methods throw UnsupportedOperationException when the type
 * implements neither interface.
 */
package com.zentavo.allie.features.rentals.screens.rentalprice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.allie.features.rentals.module.view.CarRentPriceDetailsView
import java.io.Serializable

data class RentPriceDetailsBottomSheetDialogFragmentArgs(
    val carRentPriceDetailsView: CarRentPriceDetailsView
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
            result.putParcelable("carRentPriceDetailsView", this.carRentPriceDetailsView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
            result.putSerializable("carRentPriceDetailsView", this.carRentPriceDetailsView as Serializable)
        } else {
            throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentPriceDetailsBottomSheetDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the app's own
            // CarRentPriceDetailsView class.
            bundle.classLoader = RentPriceDetailsBottomSheetDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("carRentPriceDetailsView")) {
                throw IllegalArgumentException("Required argument \"carRentPriceDetailsView\" is missing and does not have an android:defaultValue")
            } else {
                val carRentPriceDetailsView : CarRentPriceDetailsView?
                if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java) || Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable and the Serializable case.
                    carRentPriceDetailsView = bundle.get("carRentPriceDetailsView") as CarRentPriceDetailsView?
                    if (carRentPriceDetailsView == null) {
                        throw IllegalArgumentException("Argument \"carRentPriceDetailsView\" is marked as non-null but was passed a null value.")
                    } else {
                        return RentPriceDetailsBottomSheetDialogFragmentArgs(carRentPriceDetailsView)
                    }
                } else {
                    throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
