/*
 * Exposes a paged stream of basket rentals for the UI. The Pager builds a new RentalPagingSource
 * on each refresh, and that source loads pages by offset and limit through the basket use case.
 * Each loaded rental is then mapped to a RentalView, and the result is cached in the view model
 * scope so collectors share the loaded pages.
 */
package com.zentavo.allie.features.rentals.screens.basket

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.data.RentalPagingSource
import com.zentavo.allie.features.rentals.module.usecases.GetRentalsBasketUseCase
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.viewModel.AppBaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BasketViewModel(
    private val getRentalsUseCase: GetRentalsBasketUseCase
) : AppBaseViewModel() {

    /**
     * The lazy delegate builds the Pager only once, and calling cachedIn after map means the
     * mapped pages are shared instead of being mapped again for each collector.
     */
    val rentals: Flow<PagingData<RentalView>> by lazy {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                RentalPagingSource(
                    call = { offset, limit ->
                        getRentalsUseCase.invoke(offset, limit)
                    },
                )
            }
        ).flow.map { pagingData ->
            pagingData.map { rental ->
                Mapper.run { rental.toRentalView() }
            }
        }.cachedIn(viewModelScope)
    }
}
