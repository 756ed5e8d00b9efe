/*
 * Carries the three required arguments of the reject-reasons screen through a navigation Bundle.
 * toBundle writes id, rejectReasons and resultKey under fixed string keys, and fromBundle reads
 * them back under the same keys. Any argument that is missing or null fails with
 * IllegalArgumentException. The key strings must match in both methods, or a round trip throws.
 */
package com.zentavo.allie.features.rentals.screens.reject

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import kotlin.jvm.JvmStatic

data class RejectReasonsFragmentArgs(
    val id: String,
    val rejectReasons: Array<RejectReason>,
    val resultKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // The array is stored as parcelables, so each RejectReason must be Parcelable for this
        // call to accept it.
        result.putParcelableArray("rejectReasons", this.rejectReasons)
        result.putString("resultKey", this.resultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RejectReasonsFragmentArgs {
            // The class loader is set before any read so the parcelable RejectReason elements can
            // be unmarshalled with this module's classes.
            bundle.classLoader = RejectReasonsFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __rejectReasons : Array<RejectReason>?
            if (bundle.containsKey("rejectReasons")) {
                // getParcelableArray yields Parcelable elements, and each one is cast to
                // RejectReason. A wrong element type therefore throws ClassCastException, not
                // IllegalArgumentException, while an empty array is accepted.
                __rejectReasons = bundle.getParcelableArray("rejectReasons")?.map { it as RejectReason }?.toTypedArray()
                if (__rejectReasons == null) {
                    throw IllegalArgumentException("Argument \"rejectReasons\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rejectReasons\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return RejectReasonsFragmentArgs(__id, __rejectReasons, __resultKey)
        }
    }
}
