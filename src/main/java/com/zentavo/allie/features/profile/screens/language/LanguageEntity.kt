/*
 * Plain value pairing a language id with its display text.
 */
package com.zentavo.allie.features.profile.screens.language

data class LanguageEntity(val id: Int, val body: String)
