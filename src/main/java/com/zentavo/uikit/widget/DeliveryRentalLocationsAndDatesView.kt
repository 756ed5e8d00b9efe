/*
 * A FrameLayout inflates a delivery rental card and fills it from a DeliveryRentalDatesViewData
 * snapshot. updateRentalDates stores that snapshot in a field, sets the fee and distance texts and
 * visibilities, then hands off to three private helpers that fill the address, handover and
 * delivery sections. The click listeners those helpers attach read the stored field when tapped,
 * so they always act on the data most recently passed in. The map and share actions run only when
 * both coordinates are non-null; otherwise a tap does nothing.
 */
package com.zentavo.uikit.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentavo.uikit.databinding.ViewDeliveryRentalLocationsAndDatesBinding

class DeliveryRentalLocationsAndDatesView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: ViewDeliveryRentalLocationsAndDatesBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Passing this as the parent attaches the inflated layout directly under this view.
        binding = ViewDeliveryRentalLocationsAndDatesBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }
    /**
     * Nothing assigns this before the first updateRentalDates call, so the helpers and click
     * listeners below must not run earlier or they throw UninitializedPropertyAccessException.
     */
    private lateinit var rentalDatesViewData: DeliveryRentalDatesViewData

    fun updateRentalDates(
        rentalDatesViewData: DeliveryRentalDatesViewData
    ) {
        // This must be stored before the helper calls, because the helpers read the field rather
        // than a parameter for the checkbox states and price text.
        this.rentalDatesViewData = rentalDatesViewData
        // One flag drives both the delivery container and the fee text, so the two are always
        // shown or hidden together.
        binding.deliveryContainer.visibility =
            if (rentalDatesViewData.showDeliveryCardContainer) View.VISIBLE else View.GONE
        binding.deliveryFeesTextView.visibility =
            if (rentalDatesViewData.showDeliveryCardContainer) View.VISIBLE else View.GONE
        binding.deliveryFeesTextView.text = rentalDatesViewData.rentalFees
        binding.userDistanceTextView.text = rentalDatesViewData.userDeliveryDistance
        handleDisplayDeliveryLocation(rentalDatesViewData.rentalPickupLocationAddress)
        handleDisplayingHandoverOption(rentalDatesViewData.showHandoverView)
        handleDisplayingCanDeliveryOption(rentalDatesViewData.showDeliveryView)
    }

    private fun handleDisplayDeliveryLocation(rentalPickupLocationAddress: String) {
        binding.deliveryPickupLocationTextView.text = rentalPickupLocationAddress
        // Coordinates are checked when the tap happens, not when the listener is set, so later
        // data with coordinates turns on an existing listener.
        binding.deliveryPickupLocationTextView.setOnClickListener {
            if (rentalDatesViewData.deliveryLat != null && rentalDatesViewData.deliveryLng != null)
                openGoogleMaps(
                    rentalDatesViewData.deliveryLat!!,
                    rentalDatesViewData.deliveryLng!!
                )
        }
        binding.shareDeliveryLocationImageView.setOnClickListener {
            if (rentalDatesViewData.deliveryLat != null && rentalDatesViewData.deliveryLng != null)
                shareDeliveryLocation(
                    rentalDatesViewData.deliveryLat!!,
                    rentalDatesViewData.deliveryLng!!
                )
        }
    }

    private fun handleDisplayingCanDeliveryOption(showDeliveryView: Boolean) {
        binding.returnToTheBranchCheckBox.visibility =
            if (showDeliveryView) View.VISIBLE else View.GONE
        // The checked state is applied even when the checkbox is hidden, so it still matches the
        // data if the view is shown later.
        binding.returnToTheBranchCheckBox.apply {
            isChecked = rentalDatesViewData.isDeliveryToTheBranchLocation
        }
    }

    private fun handleDisplayingHandoverOption(showHandoverView: Boolean) {
        binding.returnToTheSameLocationCheckBox.apply {
            visibility = if (showHandoverView) View.VISIBLE else View.GONE
            isChecked = rentalDatesViewData.isDeliveryToSameLocation
        }
        binding.priceReturnToSameLocationTextView.visibility =
            if (showHandoverView) View.VISIBLE else View.GONE
        binding.priceReturnToSameLocationTextView.text =
            rentalDatesViewData.priceDeliveryToSameLocation
    }

    /**
     * The first attempt pins the intent to the Google Maps package. If no activity resolves, the
     * same geo URI is sent without a package so another map handler can take it; with no handler
     * at all, nothing happens. For example, 24.7 and 46.6 give geo:0,0?q=24.7,46.6.
     */
    private fun openGoogleMaps(latitude: Double, longitude: Double) {
        val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else {
            val fallbackIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            if (fallbackIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(fallbackIntent)
            }
        }
    }

    /**
     * This builds a plain-text Maps link and offers it through a system chooser. For example, 24.7
     * and 46.6 give q=loc:24.7,46.6.
     */
    private fun shareDeliveryLocation(latitude: Double, longitude: Double) {
        val locationLink = "http://maps.google.com/maps?q=loc:$latitude,$longitude"
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, locationLink)
        context.startActivity(Intent.createChooser(shareIntent, "Share location via"))
    }

    /**
     * Most fields are var, so the stored instance can change after it is passed in; the view picks
     * up those changes only on the next updateRentalDates call, or for coordinates, on the next
     * tap.
     */
    data class DeliveryRentalDatesViewData(
        val id: String,
        var rentalFees: String,
        var userDeliveryDistance: String,
        val rentalPickupLocationAddress: String,
        var priceDeliveryToSameLocation: String,
        var isDeliveryToSameLocation: Boolean,
        var isDeliveryToTheBranchLocation: Boolean,
        var showDeliveryCardContainer: Boolean,
        var showHandoverView: Boolean = false,
        var showDeliveryView: Boolean = false,
        var showDeliveryLocationArrow: Boolean = true,
        val deliveryLat : Double?,
        val deliveryLng :Double?
    )
}
