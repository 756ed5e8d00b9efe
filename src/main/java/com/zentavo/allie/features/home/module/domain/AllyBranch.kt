/*
 * Holds a branch's id and name; isSelected is mutable selection state.
 */
package com.zentavo.allie.features.home.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllyBranch(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable
