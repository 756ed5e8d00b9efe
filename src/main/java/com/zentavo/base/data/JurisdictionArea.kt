/*
 * Holds a jurisdiction area as an id and its name.
 */
package com.zentavo.base.data

data class JurisdictionArea(
    val id: String,
    val name: String
)
