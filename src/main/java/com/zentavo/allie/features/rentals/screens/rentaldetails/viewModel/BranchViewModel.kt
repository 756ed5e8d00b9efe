/*
 * Lets a BaseViewModel load branch details: implementers supply the view model, the use case and
 * the branch LiveData. getBranchDetails wraps the use case call in a suspend operation that writes
 * the result's data to branch on success. It shows a non-cancelable full-screen loading, then runs
 * the operation in the view model's scope. On failure it stores the same loading and operation as
 * the latest retry so the call can run again.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.usecases.GetBranchDetailsUseCase
import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

interface BranchViewModel {
    val viewModel: BaseViewModel
    val getBranchDetailsUseCase: GetBranchDetailsUseCase
    val branch: MutableLiveData< Branch>
    fun getBranchDetails(branchId: String?) {
        // A null or empty id returns before any loading is shown, so branch keeps its previous
        // value.
        if (branchId.isNullOrEmpty()) return
        val operation: suspend () -> Unit = {
            viewModel.handleResult(
                result = getBranchDetailsUseCase(branchId),
                onSuccess = {
                    branch.value = it.data
                })
        }
        // Full-screen loading while the operation runs; a failure is kept as the latest retry.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        viewModel.loading.value = loading
        viewModel.viewModelScope.launch {
            try {
                operation()
            } catch (e: Throwable) {
                viewModel.latestRetry = RetryOperation(loading, operation)
                viewModel.handelError(e)
                Timber.e(e)
            } finally {
                // Runs after both success and failure, so the loading set above is hidden either
                // way.
                viewModel.hideLoading(loading)
            }
        }
    }
}
