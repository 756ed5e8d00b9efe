/*
 * Loads rental statistics and a paged list of rentals for the selected branch, and sends both to
 * the screen through viewState. start fetches statistics on the IO dispatcher, marks the entry for
 * the requested status as selected (Pending when none is given), posts the list and then calls
 * getRentals. getRentals copies bookingNo into searchQuery and builds a paging flow that starts
 * over for each query value. Each getRentals call cancels the previous rentals job, so only one
 * pager stays active. Both methods show a loading state, keep a failed block in latestRetry and
 * hide the loading afterwards.
 */
package com.zentavo.allie.features.rentals.screens.rentals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.useCase.GetRentalsStatisticsUseCase
import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.data.RentalPagingSource
import com.zentavo.allie.features.rentals.module.usecases.GetRentalsUseCase
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RentalsViewModel(
    private val getRentalsStatisticsUseCase: GetRentalsStatisticsUseCase,
    private val getRentalsUseCase: GetRentalsUseCase
) : AppBaseViewModel() {
    /**
     * One LiveData carries both results, and observers tell them apart by the ViewState subtype.
     */
    val viewState = MutableLiveData<ViewState>()
    var status: RentalStatus? = null
    /**
     * Copied into searchQuery on every getRentals call. Null becomes an empty string, which
     * reaches the use case as null.
     */
    var bookingNo: String? = null

    /**
     * Through transformLatest, each new value drops the current pager and builds a new one for
     * that query.
     */
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Holds the SupervisorJob of the current rentals flow. Cancelling it stops the cachedIn and
     * stateIn sharing left over from the previous call.
     */
    private var rentalsJob: Job? = null

    fun start(status: RentalStatus?) {
        val block: suspend () -> Unit = {
            this.status = status

            val rentalsStatistics = withContext(Dispatchers.IO) {
                // When this yields null, an empty list is posted and no statistic is marked as
                // selected.
                handleResult(getRentalsStatisticsUseCase(BranchFilter.selectedBranch?.id))
            }

            rentalsStatistics?.firstOrNull { it.rentalStatus == (status ?: RentalStatus.Pending) }?.isSelected = true

            viewState.value = ViewState.RentalsStatisticsLoaded(rentalsStatistics ?: listOf())

            getRentals(status ?: RentalStatus.Pending)
        }
        // Unlike getRentals, start blocks the whole screen while statistics load.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            // On failure keep the block for a retry and report the error; the loading is always hidden
            try {
                block()
            } catch (e: Throwable) {
                // Stores the block together with its loading, so the same operation can be run
                // again.
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    fun getRentals(status: RentalStatus) {
        // getRentals passes a Dismiss.All loading rather than showing a spinner of its own.
        val loading = Loading(LoadingStatus.Dismiss.All)
        val block: suspend () -> Unit = {
            this.status = status
            searchQuery.value = bookingNo ?: ""
            withContext(Dispatchers.Main) {
                rentalsJob?.cancel()
                // It is a child of the view model's job, so clearing the view model also cancels
                // it. As a SupervisorJob, a failing child does not cancel its siblings.
                val job = SupervisorJob(viewModelScope.coroutineContext[Job])
                rentalsJob = job
                val rentalsScope = viewModelScope + job
                val rentals = searchQuery
                    .transformLatest { searchResult ->
                        emitAll(
                            Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10)) {
                                // The source is given page and size and calls the use case with
                                // the branch, the status and the current query.
                                RentalPagingSource { page, size ->
                                    getRentalsUseCase(
                                        BranchFilter.selectedBranch?.id,
                                        status,
                                        searchResult.ifEmpty { null },
                                        page,
                                        size
                                    )
                                }
                            }.flow.cachedIn(rentalsScope)
                        )
                    }
                    .stateIn(rentalsScope)
                // Posts the PagingData value held at this moment, with each item mapped through
                // Mapper to a RentalView.
                viewState.value = ViewState.RentalsLoaded(rentals.value.map { Mapper.run { it.toRentalView() } })
            }
        }
        this.loading.value = loading
        viewModelScope.launch {
            // On failure keep the block for a retry and report the error; the loading is always hidden
            try {
                block()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    /**
     * Each subtype carries exactly one loaded result.
     */
    sealed class ViewState {
        data class RentalsStatisticsLoaded(val rentalsStatistics: List<RentalStatistics>) : ViewState()
        data class RentalsLoaded(val rentals: PagingData<RentalView>) : ViewState()
    }
}
