/*
 * Holds the paging details for a list: the current page, the page size, the total item count and
 * the page count.
 */
package com.zentavo.allie.features.rentals.module.domain

import kotlin.jvm.JvmStatic

data class ListMetadata(
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int,
) {
    companion object {
        /**
         * Lets Java callers use ListMetadata.listMetadata(...) without going through Companion; it
         * only forwards its four arguments to the constructor.
         */
        @JvmStatic
        fun listMetadata(
            currentPage: Int,
            limitValue: Int,
            totalCount: Int,
            totalPages: Int,
        ): ListMetadata {
            return ListMetadata(
                currentPage = currentPage,
                limitValue = limitValue,
                totalCount = totalCount,
                totalPages = totalPages,
            )
        }
    }
}
