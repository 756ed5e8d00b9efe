/*
 * Loads branches forward, one page at a time, for Paging. It calls the supplied function with a
 * 1-based page number and the load size, then turns its AppResult into either a Page or an Error.
 */
package com.zentavo.allie.features.branches.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult

class BranchesPagingSource(val call: suspend (Int, Int) -> AppResult<ListData<Branch>>) :
    PagingSource<Int, Branch>() {

    /**
     * Returning null means a refresh starts with no key, so load begins again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Branch>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Branch> {
        val currentPage = params.key ?: 1

        return when (val result = call(currentPage, params.loadSize)) {
            is AppResult.Success -> {
                val data = result.data

                // A next key exists only while the requested page differs from totalPages and
                // totalPages is not zero. For example, page 2 of 5 gives nextKey 3, while page 5
                // of 5, or totalPages 0, ends paging.
                LoadResult.Page(
                    data = data.list,
                    prevKey = null,
                    nextKey = if (data.metadata.totalPages != currentPage && data.metadata.totalPages != 0) {
                        data.metadata.currentPage + 1
                    } else null
                )
            }

            is AppResult.Error -> LoadResult.Error(result.exception)
        }
    }
}
