/*
 * Names every state an installment can be in, including refunds and collection outcomes.
 */
package com.zentavo.allie.features.rentals.module.domain

enum class InstallmentStatus {
    Due,
    Upcoming,
    Paid,
    Overdue,
    FullyRefunded,
    PartiallyRefunded,
    NotCollected,
    NotCollectable,
}
