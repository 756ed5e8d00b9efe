package com.zentavo.base.utils.widget

/**
 * A list entry: the text shown and the id it stands for.
 */
data class Item(
    val text: String,
    val id: String
)
