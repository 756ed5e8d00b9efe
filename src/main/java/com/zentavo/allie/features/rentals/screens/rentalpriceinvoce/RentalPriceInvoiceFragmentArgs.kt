/*
 * Carries two navigation arguments, the rental price details and the pending-extension flag, to
 * and from a Bundle. toBundle writes them under the keys "rentPriceDetails" and
 * "hasPendingExtension", and fromBundle reads the same keys back. Whether the details are stored
 * as Parcelable or Serializable is decided at runtime by checking the class. fromBundle throws
 * rather than building the object when either key is missing or the details are null, so a
 * constructed instance always holds non-null details.
 */
package com.zentavo.allie.features.rentals.screens.rentalpriceinvoce

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.allie.features.rentals.module.view.CarRentPriceDetailsView
import java.io.Serializable

public data class RentalPriceInvoiceFragmentArgs(
  public val rentPriceDetails: CarRentPriceDetailsView,
  public val hasPendingExtension: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable; a type
    // with neither interface makes this throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
      result.putParcelable("rentPriceDetails", this.rentPriceDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
      result.putSerializable("rentPriceDetails", this.rentPriceDetails as Serializable)
    } else {
      throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("hasPendingExtension", this.hasPendingExtension)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RentalPriceInvoiceFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own details type.
      bundle.setClassLoader(RentalPriceInvoiceFragmentArgs::class.java.classLoader)
      val __rentPriceDetails : CarRentPriceDetailsView?
      if (bundle.containsKey("rentPriceDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java) ||
            Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
          // The untyped get works for either stored form, and the cast restores the details type.
          __rentPriceDetails = bundle.get("rentPriceDetails") as CarRentPriceDetailsView?
        } else {
          throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rentPriceDetails == null) {
          throw IllegalArgumentException("Argument \"rentPriceDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a stored null raise different IllegalArgumentException messages, so
        // the two cases can be told apart.
        throw IllegalArgumentException("Required argument \"rentPriceDetails\" is missing and does not have an android:defaultValue")
      }
      val __hasPendingExtension : Boolean
      // The containsKey check is needed because getBoolean returns false for an absent key, which
      // would silently hide a missing argument.
      if (bundle.containsKey("hasPendingExtension")) {
        __hasPendingExtension = bundle.getBoolean("hasPendingExtension")
      } else {
        throw IllegalArgumentException("Required argument \"hasPendingExtension\" is missing and does not have an android:defaultValue")
      }
      return RentalPriceInvoiceFragmentArgs(__rentPriceDetails, __hasPendingExtension)
    }
  }
}
