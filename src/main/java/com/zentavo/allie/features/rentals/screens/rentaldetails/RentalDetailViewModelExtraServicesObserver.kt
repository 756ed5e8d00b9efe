package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView

class RentalDetailViewModelExtraServicesObserver(
    private val mediatorLiveData: MediatorLiveData<List<ExtraServiceItemView>>,
    private val model: RentalDetailViewModel
) : Observer<RentalView> {
    /**
     * Rebuilds the whole list on every change; a null allExtraServices adds no items.
     */
    override fun onChanged(rentalView: RentalView) {
        // Insurance item (when included), then the unlimited service, then all other extra services
        mediatorLiveData.value = Mapper.getExtraServices(rentalView)
    }
}
