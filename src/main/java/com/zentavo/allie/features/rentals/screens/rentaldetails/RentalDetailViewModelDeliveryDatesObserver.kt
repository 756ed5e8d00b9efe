package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.view.RentalView

class RentalDetailViewModelDeliveryDatesObserver(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val model: RentalDetailViewModel,) : Observer<RentalView> {
    override fun onChanged(rentalView: RentalView) {
        // Only one_way or two_ways, in any case, produce data; a null or other deliveryType
        // publishes null.
        mediatorLiveData.value = Mapper.getDeliveryData(rentalView)
    }
}
