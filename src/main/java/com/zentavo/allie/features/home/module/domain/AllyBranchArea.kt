/*
 * Groups a named area's branches, keeping them in list order.
 */
package com.zentavo.allie.features.home.module.domain

data class AllyBranchArea(
    val id: String,
    val name: String,
    val branches: List<AllyBranch>
)
