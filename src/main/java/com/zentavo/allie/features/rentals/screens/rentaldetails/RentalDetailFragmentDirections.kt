/*
 * Builds the navigation requests that leave the rental detail screen. Each private data class
 * pairs one action id with the arguments it packs into a Bundle. The companion functions are the
 * only way to create them, and they return them typed as NavDirections. Bundle keys must match the
 * names the destinations read, and data class equality makes two requests with equal arguments
 * compare equal.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.allie.R
import com.zentavo.allie.features.rentals.module.view.CarRentPriceDetailsView
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factories.
 */
class RentalDetailFragmentDirections private constructor() {
  private data class NavToItemImageFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navToItemImageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen reads this value back under the key "id".
      result.putString("id", this.id)
      return result
    }
  }

  private data class ActionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(
    val carRentPriceDetailsView: CarRentPriceDetailsView
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rentalDetailsFragment_to_rentPriceDetailsBottomSheetDialogFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs against the declared class rather than the instance, so every call takes
      // the same branch. Parcelable is tried first, so a class implementing both interfaces is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
        result.putParcelable("carRentPriceDetailsView", this.carRentPriceDetailsView as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
        result.putSerializable("carRentPriceDetailsView", this.carRentPriceDetailsView as
            Serializable)
      } else {
        // With neither interface, every call throws here instead of returning a partial Bundle.
        throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionRentPriceDetailsBottomSheetDialogFragmentToRentPriceInvoiceBottomSheetFragment(
    val rentPriceDetails: CarRentPriceDetailsView,
    val hasPendingExtension: Boolean
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_rentPriceDetailsBottomSheetDialogFragment_to_rentPriceInvoiceBottomSheetFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This action uses the key "rentPriceDetails", not the "carRentPriceDetailsView" key of the
      // previous action.
      if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
        result.putParcelable("rentPriceDetails", this.rentPriceDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java))
          {
        result.putSerializable("rentPriceDetails", this.rentPriceDetails as Serializable)
      } else {
        throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is stored only after the price details succeed, because a throw above skips it.
      result.putBoolean("hasPendingExtension", this.hasPendingExtension)
      return result
    }
  }

  companion object {
    /**
     * Each factory simply wraps its arguments, so a Bundle is built only when navigation asks for
     * getArguments.
     */
    public fun navToItemImageFragment(id: String): NavDirections = NavToItemImageFragment(id)

    public fun actionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView: CarRentPriceDetailsView): NavDirections =
        ActionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView)

    public fun actionRentPriceDetailsBottomSheetDialogFragmentToRentPriceInvoiceBottomSheetFragment(rentPriceDetails: CarRentPriceDetailsView, hasPendingExtension: Boolean): NavDirections = ActionRentPriceDetailsBottomSheetDialogFragmentToRentPriceInvoiceBottomSheetFragment(rentPriceDetails, hasPendingExtension)
  }
}
