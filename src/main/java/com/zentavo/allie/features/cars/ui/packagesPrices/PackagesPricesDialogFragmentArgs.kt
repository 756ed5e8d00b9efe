/*
 * Carries an array of CarProperty as navigation arguments under the key "packagesPrices". toBundle
 * writes the array, and fromBundle rebuilds it from a Bundle. A missing key or a null value makes
 * fromBundle throw IllegalArgumentException.
 */
package com.zentavo.allie.features.cars.ui.packagesPrices

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.allie.features.cars.domain.CarProperty

data class PackagesPricesDialogFragmentArgs(
  val packagesPrices: Array<CarProperty>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("packagesPrices", this.packagesPrices)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PackagesPricesDialogFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the CarProperty elements.
      bundle.setClassLoader(PackagesPricesDialogFragmentArgs::class.java.classLoader)
      val __packagesPrices : Array<CarProperty>?
      if (bundle.containsKey("packagesPrices")) {
        val __array = bundle.getParcelableArray("packagesPrices")
        if (__array != null) {
          // Each element is cast while copying, so a Bundle holding another Parcelable type fails
          // here with ClassCastException.
          __packagesPrices = Array<CarProperty>(__array.size) { __array[it] as CarProperty }
        } else {
          __packagesPrices = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"packagesPrices\" is missing and does not have an android:defaultValue")
      }
      if (__packagesPrices == null) {
        throw IllegalArgumentException("Argument \"packagesPrices\" is marked as non-null but was passed a null value.")
      }
      return PackagesPricesDialogFragmentArgs(__packagesPrices)
    }
  }
}
