/*
 * Publishes handover-in-another-city data for each emitted RentalView into a shared
 * MediatorLiveData, leaving the view model to build that data.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zentavo.allie.features.rentals.module.view.RentalView

class RentalDetailViewModelHandoverInAnotherCityObserver(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val model: RentalDetailViewModel,) : Observer<RentalView> {
    override fun onChanged(rentalView: RentalView) {
        // Only an explicit true builds data; false or null clears the value to null.
        val result = if (rentalView.handoverInAnotherCity == true) {
            model.getHandoverInAnotherCityData(rentalView)
        } else {
            null
        }

        mediatorLiveData.value = result
    }
}
