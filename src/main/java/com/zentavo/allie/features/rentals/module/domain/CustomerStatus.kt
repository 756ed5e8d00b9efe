package com.zentavo.allie.features.rentals.module.domain

/**
 * One customer status the backend offers: key is the raw status ("citizen", "visitor", ...), value
 * its localized name.
 */
data class CustomerStatus(
    val key: String,
    val value: String
)
