/*
 * Backs the home screen by loading the user and company names, the selected branch name, a paged
 * list of urgent rentals and rental statistics. Each result is published as its own ViewState on
 * viewState. start runs every load and then sets the device locale, while refreshRentalsDetails
 * repeats only the branch and rentals steps, reading BranchFilter.selectedBranch again. Looking up
 * a rental by booking number sends a one-off ActionState on actionState. The urgent-rentals pager
 * lives in a child scope held in urgentRentalsScope, and each reload cancels and replaces that
 * scope.
 */
package com.zentavo.allie.features.home.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.home.module.useCase.GetRentalIdFromBookingNoUseCase
import com.zentavo.allie.features.home.module.useCase.GetRentalsStatisticsUseCase
import com.zentavo.allie.features.home.module.useCase.GetUrgentRentalsUseCase
import com.zentavo.allie.features.profile.module.useCase.SetDeviceLocaleUseCase
import com.zentavo.allie.features.register.module.usecases.GetAllyIdUseCase
import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import com.zentavo.allie.features.register.module.usecases.GetCompanyInformationUseCase
import com.zentavo.allie.features.register.module.usecases.IsWebLinksDialogShownUseCase
import com.zentavo.allie.features.register.module.usecases.SetWebLinksDialogShownUseCase
import com.zentavo.allie.features.rentals.module.data.UrgentRentalsPagingSource
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.utils.LocaleHelper
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    private val getBasicProfile: GetBasicProfile,
    private val getCompanyInformationUseCase: GetCompanyInformationUseCase,
    private val getAllyIdUseCase: GetAllyIdUseCase,
    private val getUrgentRentalsUseCase: GetUrgentRentalsUseCase,
    private val getRentalIdFromBookingNoUseCase: GetRentalIdFromBookingNoUseCase,
    private val getRentalsStatisticsUseCase: GetRentalsStatisticsUseCase,
    private val setDeviceLocaleUseCase: SetDeviceLocaleUseCase,
    private val setWebLinksDialogShownUseCase: SetWebLinksDialogShownUseCase,
    private val isWebLinksDialogShownUseCase: IsWebLinksDialogShownUseCase
) : AppBaseViewModel() {

    /**
     * All four state kinds share this one LiveData, so an observer that subscribes late sees only
     * the most recent of them.
     */
    val viewState = MutableLiveData<ViewState>()
    val actionState = SingleLiveEvent<ActionState>()

    /**
     * Scope that caches the current urgent-rentals flow; it is null until the first rentals load.
     */
    private var urgentRentalsScope: CoroutineScope? = null

    /**
     * Steps run in order, so the branch name is published before the rentals, and the locale is
     * set only after the loads.
     */
    fun start() {
        wrapBlockingCode {
            getUserDetails()
            updateBranchName()
            getRentalsDetails()

            setDeviceLocaleUseCase(LocaleHelper.getCurrentLanguage()).handleResult({ true }, {}, {})
        }
    }

    /**
     * Profile and company info are fetched one after the other on IO, and both names arrive
     * together in one UserDetailsLoaded; either name may be null.
     */
    private suspend fun getUserDetails() {
        val userDetails = withContext(Dispatchers.IO) {
            getBasicProfile().handleResult()
        }
        val companyInformation = withContext(Dispatchers.IO) {
            getCompanyInformationUseCase().handleResult()
        }

        viewState.value = ViewState.UserDetailsLoaded(
            userDetails?.allyProfile?.firstName,
            companyInformation?.name,
        )
    }

    private suspend fun getRentalsDetails() {
        withContext(Dispatchers.Main) {
            //UrgentRentals
            urgentRentalsScope?.cancel()
            // The new Job has the ViewModel's Job as parent, so this scope is also cancelled when
            // viewModelScope is cancelled.
            val pagingScope = CoroutineScope(
                viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
            )
            urgentRentalsScope = pagingScope
            // With pageSize 10 and prefetchDistance 1, the next page of 10 is requested only when
            // scrolling reaches within one item of the end of the loaded list.
            val urgentRentals = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 1,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = {
                    UrgentRentalsPagingSource { page, pageSize ->
                        getUrgentRentalsUseCase(
                            getAllyIdUseCase() ?: "",
                            if (BranchFilter.selectedBranch != null) {
                                // The selected branch is read each time the factory builds a new
                                // source, so a reload uses the branch chosen at that moment; its
                                // id is sent as a one-item list.
                                listOf(BranchFilter.selectedBranch!!.id)
                            } else {
                                // With no branch selected, the use case receives an empty list.
                                listOf()
                            },
                            page,
                            pageSize
                        )
                    }
                }
            ).flow.cachedIn(pagingScope).stateIn(pagingScope)

            // stateIn given only a scope suspends until the first PagingData is emitted, and that
            // first value is what the screen receives here.
            viewState.value = ViewState.UrgentRentalsLoaded(urgentRentals.value)
        }

        //Statistics
        val rentalsStatistics = withContext(Dispatchers.IO) {
            // A null branch id is passed to the statistics use case as it is.
            getRentalsStatisticsUseCase(BranchFilter.selectedBranch?.id).handleResult()
        }
        // A null statistics result becomes an empty list, so the screen always receives a non-null
        // list.
        viewState.value = ViewState.RentalsStatisticsLoaded(
            rentalsStatistics
                ?: listOf()
        )
    }

    /**
     * Reloads only the parts that depend on the branch, skipping user details and the locale.
     */
    fun refreshRentalsDetails() {
        wrapBlockingCode {
            updateBranchName()
            getRentalsDetails()
        }
    }

    /**
     * Publishes a null name when no branch is selected.
     */
    private fun updateBranchName() {
        viewState.value = ViewState.BranchNameUpdated(BranchFilter.selectedBranch?.name)
    }

    /**
     * The rental id from the result's data is sent as a NavigateToRentalDetails action from the
     * lambda passed to handleResult.
     */
    fun getRentalIdFromBookingNo(bookingNo: String) {
        wrapBlockingCode {
            getRentalIdFromBookingNoUseCase(bookingNo).handleResult {
                actionState.value = ActionState.NavigateToRentalDetails(it.data)
            }
        }
    }

    /**
     * Pairs with isWebLinksDialogShown, and both simply call their use cases.
     */
    fun setWebLinksDialogShown() {
        setWebLinksDialogShownUseCase()
    }

    fun isWebLinksDialogShown(): Boolean {
        return isWebLinksDialogShownUseCase()
    }

    /**
     * Each subclass updates one separate part of the home screen.
     */
    sealed class ViewState {
        data class UserDetailsLoaded(
            val userName: String?,
            val companyName: String?,
        ) : ViewState()

        data class BranchNameUpdated(val branchName: String?) : ViewState()

        data class UrgentRentalsLoaded(
            val urgentRentals: PagingData<UrgentRental>,
        ) : ViewState()

        data class RentalsStatisticsLoaded(
            val rentalsStatistics: List<RentalStatistics>,
        ) : ViewState()
    }

    /**
     * Sent through actionState for one-time navigation events.
     */
    sealed class ActionState {
        data class NavigateToRentalDetails(val rentalId: String) : ActionState()

    }
}
