package com.zentavo.allie

import androidx.core.os.bundleOf
import androidx.navigation.NavController

/**
 * Opens the screen a push notification or a booking link names. A view it does not know leaves
 * the current screen as it is.
 */
object NotificationNavigator {
    private const val VIEW_RENTAL_DETAILS = "rental_details"

    fun navigateToScreen(view: String, id: String, navController: NavController) {
        when (view) {
            VIEW_RENTAL_DETAILS -> navController.navigate(R.id.rentalDetailFragment, bundleOf("id" to id))
        }
    }
}
