/*
 * Carries the one required navigation argument, branchId, to and from a Bundle under the
 * "branchId" key. fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null.
 */
package com.zentavo.allie.features.branches.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class BranchDetailsFragmentArgs(
  val branchId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("branchId", this.branchId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BranchDetailsFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(BranchDetailsFragmentArgs::class.java.classLoader)
      val __branchId : String?
      if (bundle.containsKey("branchId")) {
        __branchId = bundle.getString("branchId")
        if (__branchId == null) {
          throw IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue")
      }
      return BranchDetailsFragmentArgs(__branchId)
    }
  }
}
