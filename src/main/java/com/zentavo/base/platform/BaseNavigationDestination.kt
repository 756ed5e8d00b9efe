package com.zentavo.base.platform

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A screen change that a view model asks for and the view carries out through start. C is what
 * start needs (a Fragment or an Activity), T the data the destination carries. With finish set,
 * the current activity finishes after start.
 */
sealed class BaseNavigationDestination<C, T>(val finish: Boolean, val data: T) {

    abstract fun start(component: C)

    abstract class Fragments<T>(finish: Boolean, data: T) :
        BaseNavigationDestination<Fragment, T>(finish, data) {

        /**
         * Goes back to the previous destination.
         */
        object Back : Fragments<Unit>(false, Unit) {
            override fun start(component: Fragment) {
                component.findNavController().navigateUp()
            }
        }
    }

    abstract class Activities<T>(finish: Boolean, data: T) :
        BaseNavigationDestination<Activity, T>(finish, data)
}
