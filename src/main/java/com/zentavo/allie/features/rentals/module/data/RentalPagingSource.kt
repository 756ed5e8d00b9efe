/*
 * Adapts a suspending page-fetch function into a forward-only Paging source whose pages are
 * numbered from 1, turning each success into a page of rentals and each failure into a load error.
 */
package com.zentavo.allie.features.rentals.module.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.base.data.model.AppResult

class RentalPagingSource(
    val call: suspend (page: Int, pageSize: Int) -> AppResult<ListData<Rental>>
) : PagingSource<Int, Rental>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Rental> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        val size = params.loadSize
        // Paging stops when totalPages equals the requested page or is zero; otherwise the next
        // key is the reported currentPage plus one, so page 2 of 5 leads to page 3.
        return when (val result = call(page, size)) {
            is AppResult.Success -> LoadResult.Page(
                data = result.data.list,
                prevKey = null,
                nextKey = if (result.data.metadata.totalPages == page || result.data.metadata.totalPages == 0) null
                else result.data.metadata.currentPage + 1
            )
            is AppResult.Error -> LoadResult.Error(result.exception)
        }
    }

    /**
     * A null refresh key makes every refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Rental>): Int? = null
}
