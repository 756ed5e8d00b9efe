package com.zentavo.base.common.navigation

/**
 * The pop-up id is mutable, so implementations must accept writes.
 */
interface IApplicationDestinations {

    val directions: IApplicationDirections
    /**
     * Ids of the application's home destinations.
     */
    val homeDestinationIds: Set<Int>
    /**
     * Destination to pop up to after a successful login, or null.
     */
    var afterLoginSuccessNavigationPopUpId: Int?
}
