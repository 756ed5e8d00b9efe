/*
 * Lists the ways a payment can be made, each paired with an upper-case string.
 */
package com.zentavo.allie.features.rentals.module.domain

enum class PaymentMethod(value: String) {
    Cash("CASH"),
    Online("ONLINE"),
}
