/*
 * Builds the navigation action from the rentals screen to the rental detail screen, passing the
 * rental id in a Bundle under "id".
 */
package com.zentavo.allie.features.rentals.screens.rentals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zentavo.allie.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class RentalsFragmentDirections private constructor() {

    private data class ActionRentalsFragmentToRentalDetailFragment(
        val id: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_rentalsFragment_to_rentalDetailFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }
    }

    companion object {
        fun actionRentalsFragmentToRentalDetailFragment(id: String): NavDirections = ActionRentalsFragmentToRentalDetailFragment(id)
    }

}
