/*
 * Holds one tab's label and a mutable flag marking it selected.
 */
package com.zentavo.allie.features.branches.ui.details

data class Tab(
    val label: String,
    var isSelected: Boolean = false
)
