/*
 * Loads urgent rentals forward only, page by page, by passing a page number (starting at 1) and
 * the load size to the supplied call, then turning its AppResult into a Paging page or a load
 * error.
 */
package com.zentavo.allie.features.rentals.module.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult

class UrgentRentalsPagingSource(
    val call: suspend (Int, Int) -> AppResult<ListData<UrgentRental>>
) : PagingSource<Int, UrgentRental>() {

    /**
     * With no refresh key, a refresh loads page 1 again.
     */
    override fun getRefreshKey(state: PagingState<Int, UrgentRental>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UrgentRental> {
        val position = params.key ?: 1
        // With totalPages 3, loading position 3 ends paging, while position 2 with currentPage 2
        // gives nextKey 3.
        return when (val res = call(position, params.loadSize)) {
            is AppResult.Success -> LoadResult.Page(
                data = res.data.list,
                prevKey = null,
                // No next page once the last page is reached or when there are no pages at all
                nextKey = if (res.data.metadata.totalPages == position || res.data.metadata.totalPages == 0) null else res.data.metadata.currentPage + 1
            )
            is AppResult.Error -> LoadResult.Error(res.exception)
        }
    }
}
