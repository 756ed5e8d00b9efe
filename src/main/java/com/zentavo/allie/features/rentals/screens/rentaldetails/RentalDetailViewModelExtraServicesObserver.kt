/*
 * Rebuilds the extra services list from each emitted RentalView and pushes it into a shared
 * MediatorLiveData, replacing the prior list rather than merging into it.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zentavo.allie.R
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.allie.features.rentals.module.view.extraService.UnlimitedExtraServiceView
import com.zentavo.base.utils.applicationResource
import com.zentavo.base.utils.toNumberFormatted

class RentalDetailViewModelExtraServicesObserver(
    private val mediatorLiveData: MediatorLiveData<List<ExtraServiceItemView>>,
    private val model: RentalDetailViewModel
) : Observer<RentalView> {
    override fun onChanged(rentalView: RentalView) {
        // Insurance item (when included), then the unlimited service, then all other extra services
        mediatorLiveData.value = listOf<ExtraServiceItemView?>(
            if (rentalView.insuranceIncluded == true) {
                // The insurance row is built here with the fixed id -101; its subtitle shows the
                // formatted insuranceValue, or "-" when that value is null.
                ExtraServiceItemView(
                    title = applicationResource.getString(R.string.price_insurance_full),
                    subTitle = applicationResource.getString(
                        R.string.standard_sar_value,
                        rentalView.insuranceValue?.toNumberFormatted() ?: "-"
                    ),
                    id = -101
                )
            } else {
                // A false or null insuranceIncluded and a null unlimitedExtraService are both
                // dropped by mapNotNull, so a rental with neither and no extras yields an empty
                // list, never null.
                null
            },
            rentalView.unlimitedExtraService,
        ).mapNotNull { item -> item } + rentalView.allExtraServices.orEmpty()
    }
}
