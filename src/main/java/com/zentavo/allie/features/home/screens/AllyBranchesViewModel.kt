/*
 * Loads the ally branch areas through GetAllyBranchesUseCase and publishes them to the screen as
 * ViewState values on viewState. getAllyBranches shows blocking loading and runs the use case in
 * viewModelScope. Inside the handleResult callback it stores the areas and the given selection,
 * then emits AllyBranchesLoaded followed by SelectedBranchUpdated. If the operation throws, it is
 * kept in latestRetry so it can be rerun with the same loading state.
 */
package com.zentavo.allie.features.home.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.allie.features.home.module.domain.AllyBranchArea
import com.zentavo.allie.features.home.module.useCase.GetAllyBranchesUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class AllyBranchesViewModel(
    private val getAllyBranchesUseCase: GetAllyBranchesUseCase
) : AppBaseViewModel() {
    sealed class ViewState {
        data class AllyBranchesLoaded(val branchAreas: List<AllyBranchArea>?) : ViewState()
        data class SelectedBranchUpdated(val branch: AllyBranch?) : ViewState()
    }

    sealed class ActionState {

    }

    val viewState = MutableLiveData<ViewState>()
    val actionState = SingleLiveEvent<ActionState>()

    var branchAreas: List<AllyBranchArea>? = null
    /**
     * Set to the same list as branchAreas on each load.
     */
    var filteredBranches: List<AllyBranchArea>? = null
    var selectedBranch: AllyBranch? = null

    fun getAllyBranches(selectedBranch: AllyBranch?) {
        val operation: suspend () -> Unit = {
            handleResult(getAllyBranchesUseCase()) { result ->
                branchAreas = result.data
                filteredBranches = result.data
                this.selectedBranch = selectedBranch
                // Both updates assign viewState.value one after the other, so an observer that is
                // not active at that moment sees only SelectedBranchUpdated, the latest value.
                updateAllyBranchesList(result.data)
                updateBranchSelectection(selectedBranch)
            }
        }
        // Blocking full-screen loading while the branches are fetched; failures become retryable
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                operation()
            } catch (e: Throwable) {
                // The same Loading and operation lambda are kept, so a retry reruns the whole
                // fetch, including saving the selectedBranch passed to this call.
                latestRetry = RetryOperation(loading, operation)
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs after success, failure and cancellation alike, so the loading shown above
                // is dismissed in every outcome.
                hideLoading(loading)
            }
        }
    }

    fun updateAllyBranchesList(branchAreas: List<AllyBranchArea>?) {
        viewState.value = ViewState.AllyBranchesLoaded(branchAreas)
    }

    fun updateBranchSelectection(branch: AllyBranch?) {
        viewState.value = ViewState.SelectedBranchUpdated(branch)
    }
}
