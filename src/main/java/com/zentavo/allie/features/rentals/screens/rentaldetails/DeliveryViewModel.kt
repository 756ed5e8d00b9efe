/*
 * Default helpers decide which delivery panels a rental shows from its lowercased delivery type
 * and its handoverInAnotherCity flag; a null rental yields false from all three.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import com.zentavo.allie.features.rentals.module.view.RentalView

interface DeliveryViewModel {
    fun isDeliveryToSameLocation(rental: RentalView?): Boolean =
        rental?.deliveryType.orEmpty().lowercase() == "two_ways"

    /**
     * A null handoverInAnotherCity counts as not another city, so only an explicit true hides the
     * panel.
     */
    fun showDeliveryViewEnabled(rentalView: RentalView?): Boolean =
        rentalView?.handoverInAnotherCity != true &&
                rentalView?.deliveryType.orEmpty().lowercase() == "one_way"

    fun showHandoverViewEnabled(rentalView: RentalView?): Boolean =
        rentalView?.handoverInAnotherCity != true &&
                isDeliveryToSameLocation(rentalView)
}
