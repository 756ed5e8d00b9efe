/*
 * The two layout directions BaseLoadStateAdapter sizes its rows for.
 */
package com.zentavo.allie.features.rentals

enum class Orientation {
    Vertical,
    Horizontal
}
