/*
 * Pairs one page of items of any type with the paging metadata that describes it.
 */
package com.zentavo.allie.features.rentals.module.domain

data class ListData<T>(
    val metadata: ListMetadata,
    val list: List<T>,
)
