/*
 * Moves from the splash screen to the home screen once SplashViewModel picks this destination.
 */
package com.zentavo.allie.features.splash.screens

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.base.platform.BaseNavigationDestination

class NavigateToHomeDestination(unit: Unit) : BaseNavigationDestination.Fragments<Unit>(false, unit) {
    override fun start(component: Fragment) {
        // Popping up to splashFragment inclusively removes the splash entry, so back from home
        // does not return to it.
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
        component.findNavController().navigate(R.id.homeFragment, null, navOptions)
    }
}
