/*
 * Carries the single required string argument link and converts it to and from a Bundle under the
 * key "link". fromBundle throws IllegalArgumentException when the key is absent or holds null, so
 * any instance it builds has a non-null link.
 */
package com.zentavo.allie.features.profile.screens.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val link: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("link", this.link)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __link : String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
                if (__link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__link)
        }
    }
}
