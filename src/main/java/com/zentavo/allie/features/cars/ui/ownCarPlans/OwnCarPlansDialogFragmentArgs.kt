/*
 * Carries an array of OwnCarPlan as navigation arguments. toBundle writes the array under the key
 * "ownCarPlans", and fromBundle reads it back. fromBundle throws IllegalArgumentException if the
 * key is missing or holds null.
 */
package com.zentavo.allie.features.cars.ui.ownCarPlans

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.allie.features.cars.domain.OwnCarPlan

data class OwnCarPlansDialogFragmentArgs(
  val ownCarPlans: Array<OwnCarPlan>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("ownCarPlans", this.ownCarPlans)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OwnCarPlansDialogFragmentArgs {
      // The class loader is set so the Parcelable elements can be unmarshalled into this module's
      // classes.
      bundle.setClassLoader(OwnCarPlansDialogFragmentArgs::class.java.classLoader)
      val __ownCarPlans : Array<OwnCarPlan>?
      if (bundle.containsKey("ownCarPlans")) {
        val __array = bundle.getParcelableArray("ownCarPlans")
        if (__array != null) {
          // Copies the untyped Parcelable array into a typed one; an element that is not an
          // OwnCarPlan throws ClassCastException.
          __ownCarPlans = Array<OwnCarPlan>(__array.size) { __array[it] as OwnCarPlan }
        } else {
          __ownCarPlans = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"ownCarPlans\" is missing and does not have an android:defaultValue")
      }
      if (__ownCarPlans == null) {
        throw IllegalArgumentException("Argument \"ownCarPlans\" is marked as non-null but was passed a null value.")
      }
      return OwnCarPlansDialogFragmentArgs(__ownCarPlans)
    }
  }
}
