/*
 * Holds one name; two items with equal names are equal and hash alike.
 */
package com.zentavo.allie.features.register.module.domain

data class AllyCompanyItem(
    val name: String
)
