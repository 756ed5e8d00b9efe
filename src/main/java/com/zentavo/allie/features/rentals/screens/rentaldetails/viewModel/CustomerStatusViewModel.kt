/*
 * Fetches the customer type list and publishes the entry that matches a given key as a
 * CitizenView. sendCustomerStatusList runs the fetch in the view model's scope behind a
 * non-cancelable full-screen loading, which is hidden in finally. On failure it stores the
 * operation as the latest retry. On success, setStatusSelected picks an entry and writes it to
 * customerStatus.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.register.Mapper
import com.zentavo.allie.features.rentals.module.domain.CustomerStatus
import com.zentavo.allie.features.rentals.module.usecases.GetCustomerTypesUseCase
import com.zentavo.allie.features.rentals.module.view.CitizenView
import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

interface CustomerStatusViewModel  {
    val viewModel: BaseViewModel
    val getCustomerTypesUseCase: GetCustomerTypesUseCase
    val customerStatus: MutableLiveData<CitizenView>

    /**
     * The key is captured by the operation, so a retry matches against the same key.
     */
    fun sendCustomerStatusList(customerStatus: String) {
        val operation: suspend () -> Unit = {
            viewModel.handleResult(
                result = getCustomerTypesUseCase(),
                onSuccess = {
                    setStatusSelected(customerStatus, it.data)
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
                viewModel.hideLoading(loading)
            }
        }
    }

    fun setStatusSelected(customerKey: String?, citizenViewList: List<CustomerStatus>) {
        // An empty list returns early, which also keeps first() in the fallback from throwing, and
        // customerStatus keeps its old value.
        if (citizenViewList.isNullOrEmpty()) {
            return
        }
        // With entries keyed A and B and customerKey C, nothing matches, so A is mapped and
        // published; a null key also falls back to A unless some entry's key is null.
        customerStatus.value = getStatusLiveData(customerKey, citizenViewList)
    }

    // The status matching the key, or the first one when none matches.
    private fun getStatusLiveData(key: String?, citizenViewList: List<CustomerStatus>) =
        citizenViewList.firstOrNull() { it.key == key }?.let { Mapper.run { it.toCitizenView() } }
            ?: citizenViewList.first().let { Mapper.run { it.toCitizenView() } }
}
