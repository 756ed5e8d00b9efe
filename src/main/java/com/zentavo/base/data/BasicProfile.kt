/*
 * Holds a profile ID and its basic ally profile, and either may be null.
 */
package com.zentavo.base.data

data class BasicProfile(
    val id: String?,
    val allyProfile: AllyProfileBasic?,
)
