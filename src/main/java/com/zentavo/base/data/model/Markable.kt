package com.zentavo.base.data.model

/**
 * Wraps an item with a selection flag that lists can change in place.
 */
class Markable<E>(val data: E) {
    var isSelected: Boolean = false
}
