/*
 * Loads one branch's details by id on the IO dispatcher and publishes them through branchDetails.
 * start shows a full-screen, non-cancelable loading state and runs the fetch in viewModelScope. If
 * the fetch throws, it stores the fetch block with its Loading object as latestRetry, then reports
 * and logs the error. The loading state is hidden in finally, whether the fetch succeeded or
 * failed.
 */
package com.zentavo.allie.features.branches.ui.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.branches.domain.BranchDetails
import com.zentavo.allie.features.branches.usecase.GetBranchDetailsUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BranchDetailsViewModel(
    private val getBranchDetailsUseCase: GetBranchDetailsUseCase
) : AppBaseViewModel() {

    val branchDetails = MutableLiveData<BranchDetails>()

    /**
     * Start the business logic of this view model
     */
    fun start(branchId: String) {
        // The fetch is kept as a lambda so the same work can run now and be replayed later through
        // RetryOperation.
        val block: suspend () -> Unit = {
            branchDetails.value = getBranchDetails(branchId)
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // Keep the failed operation so it can be retried later
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                // The same Loading instance that was posted is passed here, so the state that gets
                // hidden is the one this call showed.
                hideLoading(loading)
            }
        }
    }

    private suspend fun getBranchDetails(branchId: String): BranchDetails {
        // The use case runs on Dispatchers.IO, and the assignment in the block resumes on
        // viewModelScope's main dispatcher after this returns.
        return withContext(Dispatchers.IO) {
            handleResult(getBranchDetailsUseCase.invoke(branchId))
        }
    }
}
