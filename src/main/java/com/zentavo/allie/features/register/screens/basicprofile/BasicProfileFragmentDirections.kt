/*
 * Provides navigation directions for the basic-profile screen, with one action that carries no
 * arguments and a private constructor.
 */
package com.zentavo.allie.features.register.screens.basicprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.allie.R

class BasicProfileFragmentDirections private constructor() {
  companion object {
    fun actionBasicFragmentToBankAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_basicFragment_to_bankAccountFragment)
  }
}
