/*
 * Implementers hold the full extra service list as mutable LiveData that callers can both observe
 * and replace.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MutableLiveData

import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView

interface ExtraServicesViewModel {

    val allExtraServiceList: MutableLiveData<List<ExtraServiceItemView>>
}
