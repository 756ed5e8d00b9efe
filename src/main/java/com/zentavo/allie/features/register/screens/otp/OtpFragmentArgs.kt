/*
 * Carries the OTP screen's arguments. toBundle writes phone and otp under the same keys that
 * fromBundle reads, so a round trip gives back equal args.
 */
package com.zentavo.allie.features.register.screens.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
    val phone: String,
    val otp: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("otp", this.otp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            // otp is nullable, so a missing key reads as null.
            val __otp : String? = bundle.getString("otp")
            return OtpFragmentArgs(__phone, __otp)
        }
    }
}
