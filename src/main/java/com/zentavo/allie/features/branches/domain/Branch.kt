/*
 * Plain branch record; isActive is a var, so it can change after construction.
 */
package com.zentavo.allie.features.branches.domain

data class Branch (
    val id: String,
    val name: String?,
    val areaName: String?,
    val address: String?,
    var isActive: Boolean
)
