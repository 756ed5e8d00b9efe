/*
 * Shows a card for handing a rental over in another city, inflated into this frame layout.
 * updateHandoverData stores the passed data and uses its flag to show or hide the delivery
 * container and fee text together. It then writes the handover location name into the drop-off
 * city text view and clears that view's compound drawables.
 */
package com.zentavo.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zentavo.uikit.R
import com.zentavo.uikit.databinding.ViewHandoverInAnotherCityBinding

class HandoverInAnotherCityView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: ViewHandoverInAnotherCityBinding
    private var handoverInAnotherCityData: HandoverInAnotherCityData? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding = ViewHandoverInAnotherCityBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateHandoverData(handoverInAnotherCityData: HandoverInAnotherCityData) {
        this.handoverInAnotherCityData = handoverInAnotherCityData
        // Both views follow one flag, which defaults to false, so the card stays hidden unless the
        // caller sets it.
        binding.deliveryContainer.isVisible = handoverInAnotherCityData.showHandoverCardContainer
        binding.deliveryFeesTextView.isVisible = handoverInAnotherCityData.showHandoverCardContainer
        binding.deliveryFeesTextView.text = handoverInAnotherCityData.rentalFees
        handleDisplayHandoverLocation(handoverInAnotherCityData.handoverLocationName)
    }

    private fun handleDisplayHandoverLocation(rentalPickupLocationAddress: String) {
        // The view is looked up by id within this view's hierarchy, and the non-null assertion
        // throws if that id is not there.
        findViewById<TextView>(R.id.deliveryDropOffCityTextView)!!.text = rentalPickupLocationAddress
        // All four relative drawables are removed, so only the text shows.
        findViewById<TextView>(R.id.deliveryDropOffCityTextView)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * rentalFees and the visibility flag are var, but the view reads them only when
     * updateHandoverData is called.
     */
    data class HandoverInAnotherCityData(
        val branchId: String? = "-1",
        var rentalFees: String,
        val handoverLocationName: String,
        var showHandoverCardContainer: Boolean = false,
    )
}
