/*
 * Lists the main rental statuses, each carrying its fixed string value.
 */
package com.zentavo.allie.features.home.module.domain

enum class RentalStatus(val value: String) {
    Pending("pending"),
    Confirmed("confirmed"),
    CarReceived("car_received"),
    Invoiced("invoiced"),
    Declined("ally_declined"),
}
