/*
 * Turns a list of filter tags into a paged stream of branches and posts each page snapshot as a
 * view state. It also derives those tags from the selected cities. The cities feed a mediator that
 * flattens them into tags, and start passes the current tags to getBranches. getBranches builds a
 * new pager, cancels the previous collection and starts the new one, keeping a retry operation if
 * setup fails.
 */
package com.zentavo.allie.features.branches.ui.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zentavo.allie.features.branches.data.BranchesPagingSource
import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.domain.FilterTag
import com.zentavo.allie.features.branches.domain.TagType
import com.zentavo.allie.features.branches.usecase.ActivateBranchUseCase
import com.zentavo.allie.features.branches.usecase.DeactivateBranchUseCase
import com.zentavo.allie.features.branches.usecase.GetBranchesUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class BranchesListViewModel(
    private val getBranchesUseCase: GetBranchesUseCase,
    private val activateBranchUseCase: ActivateBranchUseCase,
    private val deactivateBranchUseCase: DeactivateBranchUseCase,
) : AppBaseViewModel() {

    sealed class ViewState {
        data class BranchesLoaded(val branches: PagingData<Branch>) : ViewState()
    }

    val viewState = MutableLiveData<ViewState>()

    /**
     * Holds the current collection so the next getBranches call can cancel it before starting
     * another.
     */
    private var branchesJob: Job? = null

    val selectedCities = MutableLiveData<List<City>>()

    /**
     * A selected city gives one City tag, with its id in both id slots. An unselected city gives
     * one Airport tag per selected airport, or none when airports is null. For example, an
     * unselected city with airport A selected and B not selected gives one tag, for A.
     */
    val filterTags: MutableLiveData<List<FilterTag>> = MediatorLiveData<List<FilterTag>>().apply {
        addSource(selectedCities) { cities ->
            value = cities.flatMap { city ->
                if (city.isSelected) {
                    listOf(FilterTag(city.id, city.id, city.name, TagType.City))
                } else {
                    city.airports?.filter { it.isSelected }
                        ?.map { airport ->
                            FilterTag(airport.id, city.id, airport.name, TagType.Airport)
                        }
                }.orEmpty()
            }
        }
    }

    fun start() {
        // The value stays null until selectedCities emits while filterTags has an active observer,
        // and null is passed on unchanged.
        getBranches(filterTags.value)
    }


    fun getBranches(filterTags: List<FilterTag>?) {
        // The same Loading object is shown, kept in the retry and passed to hideLoading, so it is
        // dismissed whether block succeeds or throws.
        val loading = Loading(LoadingStatus.Dismiss.All)
        val block: suspend () -> Unit = {
            withContext(Dispatchers.Main) {
                // Requests pages of 10 items, including the first load, and fetches the next page
                // when the user is within one item of the end.
                val flow =
                    Pager(
                        PagingConfig(
                            pageSize = 10,
                            prefetchDistance = 1,
                            initialLoadSize = 10
                        )
                    ) {
                        // A fresh paging source is built after each invalidation, and every one
                        // captures this call's filterTags.
                        BranchesPagingSource { page, size -> getBranchesUseCase(filterTags, page, size) }
                    }.flow


                // Every PagingData of the cached flow, including those after an invalidation, is
                // posted; the collection and cache of the previous call are cancelled first.
                branchesJob?.cancel()
                branchesJob = viewModelScope.launch {
                    // cachedIn(this) ties the cache to this job, so cancelling branchesJob drops
                    // it too.
                    flow.cachedIn(this).collectLatest { viewState.value = ViewState.BranchesLoaded(it) }
                }
            }
        }
        this.loading.value = loading
        // The try covers only building the pager and launching the collection; errors raised later
        // inside branchesJob are not caught here.
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // Keep the failed call so it can be retried, then report the error
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    /**
     * Runs the use case and handleResult on the IO dispatcher and returns what handleResult
     * produces.
     */
    suspend fun activateBranch(branchId: String) =
        withContext(Dispatchers.IO) { activateBranchUseCase(branchId).handleResult() }

    suspend fun deactivateBranch(branchId: String) =
        withContext(Dispatchers.IO) { deactivateBranchUseCase(branchId).handleResult() }
}
