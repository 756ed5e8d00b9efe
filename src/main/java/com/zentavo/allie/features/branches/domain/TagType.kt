/*
 * Enumerates the two kinds a FilterTag can be: City or Airport.
 */
package com.zentavo.allie.features.branches.domain

enum class TagType {
    City,
    Airport
}
