/*
 * Fills in the base navigation interface for this app: a new directions object per instance, a
 * fixed set of home destination ids, and a pop-up target that starts unset.
 */
package com.zentavo.allie.common.navigation

import com.zentavo.allie.R
import com.zentavo.base.common.navigation.IApplicationDestinations
import com.zentavo.base.common.navigation.IApplicationDirections

class ApplicationDestinations : IApplicationDestinations {

    override val directions: IApplicationDirections = ApplicationDirections()

    /**
     * Built once per instance; because it is a Set, a repeated id would count only once.
     */
    override val homeDestinationIds: Set<Int> = setOf(
        R.id.homeFragment,
        R.id.rentalsFragment,
        R.id.profileFragment,
        R.id.carsListFragment,
        R.id.rentalDetailFragment,
        R.id.branchesListFragment,
    )

    /**
     * Starts as null and is never assigned here, so any value comes from callers.
     */
    override var afterLoginSuccessNavigationPopUpId: Int? = null
}
