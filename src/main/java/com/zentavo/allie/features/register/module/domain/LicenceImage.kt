/*
 * Immutable value holding imageUser, id and topic, each of them nullable.
 */
package com.zentavo.allie.features.register.module.domain

data class LicenceImage(
    val imageUser: String?,
    val id: String?,
    val topic: String?
)
