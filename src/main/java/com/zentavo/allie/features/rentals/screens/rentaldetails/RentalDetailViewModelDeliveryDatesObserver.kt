/*
 * Maps each emitted RentalView to delivery dates panel data and writes it into a shared
 * MediatorLiveData, or writes null when the rental has no delivery. The address comes from the
 * view model's current rentalDetail. The same view model decides the same-location, handover and
 * delivery flags.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.uikit.widget.DeliveryRentalLocationsAndDatesView

class RentalDetailViewModelDeliveryDatesObserver(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val model: RentalDetailViewModel,) : Observer<RentalView> {
    override fun onChanged(rentalView: RentalView) {
        // The type is compared lowercased, with null read as empty, so "TWO_WAYS" gives panel data
        // and a null type gives null.
        mediatorLiveData.value = if (setOf("one_way", "two_ways") .contains((rentalView.deliveryType ?: "").lowercase()))
            DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                "-1",
                Mapper.getDeliveryPrice(!rentalView.couponTitle.isNullOrEmpty(), rentalView.deliveryPrice),
                rentalView.userDeliveryDistance.orEmpty(),
                model.rentalDetail.value?.deliverAddress.orEmpty(),
                rentalView.handoverPrice.orEmpty(),
                model.isDeliveryToSameLocation(rentalView),
                rentalView.deliveryType.orEmpty().lowercase() == "one_way",
                true,
                model.showHandoverViewEnabled(rentalView),
                model.showDeliveryViewEnabled(rentalView),
                false,
                rentalView.deliveryLat,
                rentalView.deliveryLng
            )
        else null
    }
}
