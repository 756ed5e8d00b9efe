/*
 * Kinds of media; OwnCarMedia parcels these by constant name.
 */
package com.zentavo.allie.features.cars.domain

enum class MediaType {
    Image, Video
}
