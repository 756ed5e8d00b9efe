/*
 * Carries an optional array of City between navigation destinations through a Bundle, written by
 * toBundle and read back by fromBundle under the same "selectedCities" key.
 */
package com.zentavo.allie.features.branches.ui.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.allie.features.branches.domain.City
import kotlin.jvm.JvmStatic

data class FilterBranchesFragmentArgs(
    val selectedCities: Array<City>? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("selectedCities", selectedCities)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterBranchesFragmentArgs {
            // Sets the class loader so the City parcels can be unmarshalled.
            bundle.setClassLoader(FilterBranchesFragmentArgs::class.java.classLoader)
            val __selectedCities: Array<City>?
            if (bundle.containsKey("selectedCities")) {
                val __array = bundle.getParcelableArray("selectedCities")
                // Each element is cast to City to rebuild a typed array; a missing key or a null
                // array both yield null.
                __selectedCities = if (__array != null) Array(__array.size) { __array[it] as City } else null
            } else {
                __selectedCities = null
            }
            return FilterBranchesFragmentArgs(__selectedCities)
        }
    }
}
