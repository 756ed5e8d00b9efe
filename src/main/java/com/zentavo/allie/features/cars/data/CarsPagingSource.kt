/*
 * Loads cars for the Paging library by calling the supplied function with a page number and size,
 * turning success into a page and errors into LoadResult.Error.
 */
package com.zentavo.allie.features.cars.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.base.data.model.AppResult

class CarsPagingSource(val call: suspend (page: Int, size: Int) -> AppResult<ListData<Car>>) :
    PagingSource<Int, Car>() {
    /**
     * A null refresh key makes load fall back to page 1, so every refresh starts over.
     */
    override fun getRefreshKey(state: PagingState<Int, Car>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Car> {
        val page = params.key ?: 1
        val pageSize = params.loadSize
        val result = call(page, pageSize)
        return when (result) {
            is AppResult.Success -> {
                val data = result.data
                LoadResult.Page(
                    data = data.list,
                    null,
                    if (data.metadata.totalPages == page || data.metadata.totalPages == 0) null else data.metadata.currentPage.plus(1)
                )
            }
            is AppResult.Error -> LoadResult.Error(result.exception)
        }
    }
}
