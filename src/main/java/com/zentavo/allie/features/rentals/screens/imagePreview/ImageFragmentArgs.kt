package com.zentavo.allie.features.rentals.screens.imagePreview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the image preview: id is the image's URL, stored under "id" as
 * RentalDetailFragmentDirections.navToItemImageFragment writes it.
 */
data class ImageFragmentArgs(
    val id: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageFragmentArgs {
            bundle.classLoader = ImageFragmentArgs::class.java.classLoader
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null.")
            return ImageFragmentArgs(id)
        }
    }
}
