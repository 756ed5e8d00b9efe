/*
 * Drives a paged list of cars for the currently selected branch and toggles a car's active state.
 * start() first publishes the branch name and then builds a fresh pager, posting both through
 * viewState. Each pager lives in its own child scope, and only the latest one is kept in
 * pagingScope. A failed load is stored as a retry operation, and the loading indicator is hidden
 * either way.
 */
package com.zentavo.allie.features.cars.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zentavo.allie.features.cars.data.CarsPagingSource
import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.cars.usecase.ActivateCarUseCase
import com.zentavo.allie.features.cars.usecase.DeactivateCarUseCase
import com.zentavo.allie.features.cars.usecase.GetCarsUseCase
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CarsListViewModel(
    private val getCarsUseCase: GetCarsUseCase,
    private val activateCarUseCase: ActivateCarUseCase,
    private val deactivateCarUseCase: DeactivateCarUseCase
) : AppBaseViewModel() {

    /**
     * States the screen observes: the selected branch name, or the first page data of a new pager.
     */
    sealed class ViewState {
        data class BranchNameUpdated(val branchName: String?) : ViewState()
        data class CarsLoaded(val cars: PagingData<Car>) : ViewState()
    }

    val viewState = MutableLiveData<ViewState>()

    /**
     * Scope of the most recent pager; cancelling it stops that pager's cached flow.
     */
    private var pagingScope: CoroutineScope? = null

    fun start() {
        updateBranchName()
        getCars()
    }

    private fun updateBranchName() {
        viewState.value = ViewState.BranchNameUpdated(BranchFilter.selectedBranch?.name)
    }

    private fun getCars() {
        val loading = Loading(LoadingStatus.Dismiss.All)
        val block: suspend () -> Unit = {
            withContext(Dispatchers.Main) {
                // Its Job is a child of viewModelScope's, so clearing the view model cancels it,
                // yet it can also be cancelled on its own.
                val scope = CoroutineScope(
                    viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
                )
                // Pages of 10 with a prefetch distance of 1; the factory reads selectedBranch each
                // time a source is created, so a refresh uses the current branch.
                val pager = Pager(
                    PagingConfig(10, 1, initialLoadSize = 10),
                    pagingSourceFactory = {
                        CarsPagingSource { page, pageSize ->
                            getCarsUseCase(BranchFilter.selectedBranch?.id, page, pageSize)
                        }
                    }
                ).flow.cachedIn(scope)

                // stateIn suspends until the first PagingData arrives.
                viewState.value =
                    ViewState.CarsLoaded(pager.stateIn(scope).value)
                // The old scope is cancelled only after the new pager has emitted.
                pagingScope?.cancel()
                pagingScope = scope
            }
        }
        this.loading.value = loading
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // Remember the failed request so it can be retried
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    /**
     * Calls the use case on the IO dispatcher and returns what handleResult makes of its result.
     */
    suspend fun activateCar(carId: String): Boolean {
        return withContext(Dispatchers.IO) {
            handleResult(activateCarUseCase(carId))
        }
    }

    suspend fun deactivateCar(carId: String): Boolean {
        return withContext(Dispatchers.IO) {
            handleResult(deactivateCarUseCase(carId))
        }
    }
}
