/*
 * Loads the filter cities, copies a caller's earlier city and airport selections onto them by id,
 * and publishes the result in cities. start wraps this in a full-screen loading state that is
 * hidden on every outcome, and on failure keeps the block for a retry.
 */
package com.zentavo.allie.features.branches.ui.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.usecase.GetFilterCitiesUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FilterBranchesViewModel  (private val getFilterCitiesUseCase: GetFilterCitiesUseCase) :
    AppBaseViewModel() {
    val cities = MutableLiveData<List<City>?>()

    /**
     * Counts a city as selected if it or any of its airports is selected; returns null until a
     * list is published.
     */
    fun getSelectedCities(): List<City>? {
        return cities.value?.filter { city ->
            city.isSelected || city.airports?.any { it.isSelected } == true
        }
    }

    fun start(selectedCities: List<City>?) {
        val block: suspend () -> Unit = {
            val loadedCities = getFilterCities()

            // Carry the previous city and airport selections over to the freshly loaded list
            loadedCities?.let { list ->
                selectedCities?.forEach { selected ->
                    list.find { it.id == selected.id }?.isSelected = selected.isSelected

                    // Airports missing from the loaded city, and cities missing from the new list,
                    // are skipped.
                    selected.airports?.forEach { selectedAirport ->
                        list.find { it.id == selected.id }
                            ?.airports
                            ?.find { it.id == selectedAirport.id }
                            ?.isSelected = selectedAirport.isSelected
                    }
                }
            }

            cities.value = loadedCities
        }

        val loadingState = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = loadingState
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // Stores the same block and loading state, so a retry repeats both the load and
                // the selection restore.
                latestRetry = RetryOperation(loadingState, block)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loadingState)
            }
        }
    }

    /**
     * The use case runs on the IO dispatcher, off the main thread.
     */
    private suspend fun getFilterCities(): List<City>? {
        return withContext(Dispatchers.IO) {
            handleResult(getFilterCitiesUseCase())
        }
    }
}
