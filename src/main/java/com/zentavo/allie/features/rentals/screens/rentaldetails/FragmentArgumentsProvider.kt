/*
 * Returns the fragment's arguments Bundle, read again at each call, and throws
 * IllegalStateException while the fragment has none.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
