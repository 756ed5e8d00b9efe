/*
 * Pairs a destination resource id with an optional Uri that may be absent.
 */
package com.zentavo.base.common.navigation

import android.net.Uri
import androidx.annotation.IdRes

data class ApplicationDestination(
    @IdRes
    val id: Int,
    val uri: Uri?
)
