/*
 * Tag record with a nullable id, cityId and name; its TagType is the only field that is required.
 */
package com.zentavo.allie.features.branches.domain

data class FilterTag(
    val id: String?,
    val cityId: String?,
    val name: String?,
    val type: TagType
)
