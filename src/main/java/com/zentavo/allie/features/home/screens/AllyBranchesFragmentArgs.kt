/*
 * Carries the optional selected AllyBranch for the branch screen as navigation arguments and
 * converts it to and from a Bundle under the "selectedBranch" key. toBundle stores the value as
 * Parcelable or Serializable, depending on which interface AllyBranch implements, and fromBundle
 * reads it back from the same key.
 */
package com.zentavo.allie.features.home.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.allie.features.home.module.domain.AllyBranch
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AllyBranchesFragmentArgs(
    val selectedBranch: AllyBranch? = null
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written and fromBundle later returns
        // null.
        if (Parcelable::class.java.isAssignableFrom(AllyBranch::class.java))
            putParcelable("selectedBranch", selectedBranch as Parcelable?)
        else if (Serializable::class.java.isAssignableFrom(AllyBranch::class.java))
            putSerializable("selectedBranch", selectedBranch as Serializable?)
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllyBranchesFragmentArgs {
            // The bundle gets this class's loader so the stored AllyBranch can be rebuilt from it.
            bundle.classLoader = AllyBranchesFragmentArgs::class.java.classLoader
            val selectedBranch =
                if (bundle.containsKey("selectedBranch")) {
                    val selectedBranch = if (Parcelable::class.java.isAssignableFrom(AllyBranch::class.java)
                        || Serializable::class.java.isAssignableFrom(AllyBranch::class.java)) {
                        bundle.get("selectedBranch") as AllyBranch?
                    } else {
                        throw UnsupportedOperationException(AllyBranch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    selectedBranch
                } else {
                    // A missing key is not an error and yields args with no selection.
                    null
                }
            return AllyBranchesFragmentArgs(selectedBranch)
        }
    }
}
