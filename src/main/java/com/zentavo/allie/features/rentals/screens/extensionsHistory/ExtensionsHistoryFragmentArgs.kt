/*
 * Carries the rental id and the installment flag between screens in a Bundle; toBundle and
 * fromBundle use the same keys, so a round trip gives back an equal value.
 */
package com.zentavo.allie.features.rentals.screens.extensionsHistory

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the extension-request history: the rental's id and whether the rental
 * pays in installments.
 */
data class ExtensionsHistoryFragmentArgs(
    val id: String,
    val isInstallmentsAvailable: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putBoolean("isInstallmentsAvailable", this.isInstallmentsAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtensionsHistoryFragmentArgs {
            bundle.classLoader = ExtensionsHistoryFragmentArgs::class.java.classLoader
            // Only the id is required; a missing installment flag reads as false.
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null.")
            return ExtensionsHistoryFragmentArgs(id, bundle.getBoolean("isInstallmentsAvailable"))
        }
    }
}
