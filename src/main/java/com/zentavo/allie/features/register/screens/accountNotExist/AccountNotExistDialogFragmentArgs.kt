/*
 * Carries the phone navigation argument for the account-not-exist dialog. toBundle stores it under
 * the key "phone", and fromBundle reads it back. fromBundle throws IllegalArgumentException when
 * the argument is missing or null.
 */
package com.zentavo.allie.features.register.screens.accountNotExist

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountNotExistDialogFragmentArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountNotExistDialogFragmentArgs {
            bundle.classLoader = AccountNotExistDialogFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A key that is present but holds null fails separately from an absent key, so
                // each failure message names its own cause.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return AccountNotExistDialogFragmentArgs(__phone)
        }
    }
}
