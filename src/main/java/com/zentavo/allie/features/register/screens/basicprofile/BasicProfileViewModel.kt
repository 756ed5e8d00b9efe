/*
 * Backs a registration step that collects a basic profile through observable text fields, a
 * derived enabled flag and two actions. start() prefills the email and names from the stored
 * profile, and continueClick() submits the fields, posting a navigation to the rentals screen on
 * success. Both actions show a non-cancelable full-screen loading and run their work on
 * viewModelScope. On failure each stores a retry of the same work, and the loading is hidden in a
 * finally block either way.
 */
package com.zentavo.allie.features.register.screens.basicprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.usecases.BasicProfileUseCase
import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class BasicProfileViewModel(
    private val basicProfileUseCase: BasicProfileUseCase,
    private val getBasicProfile: GetBasicProfile
) : AppBaseViewModel() {
    val email = MutableLiveData("")
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val town = MutableLiveData("")
    val company = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    /**
     * Derived only from email, firstName, lastName and dateOfBirth; town and company never change
     * it.
     */
    val isEnabled: MutableLiveData<Boolean>

    init {
        val datas: Array<LiveData<String>> =
            arrayOf(email, firstName, lastName, dateOfBirth)
        val mediatorLiveData = MediatorLiveData<Boolean>()
        // Enabled only when every required field holds non-blank text
        val observer: Observer<String> = Observer {
            // Recomputes from all four fields at once, whichever one changed. Example: names and
            // email filled but dateOfBirth is "  ", so trimming gives "" and the result is false.
            mediatorLiveData.value = listOf(email, dateOfBirth, firstName, lastName).all {
                !it.value?.trim().isNullOrEmpty()
            }
        }
        // One shared observer serves all four sources, so an edit to any of them triggers the full
        // check.
        datas.forEach { mediatorLiveData.addSource(it, observer) }
        // Starts as null rather than false. Once the mediator gains an active observer, each
        // source delivers its current value and the flag is computed.
        mediatorLiveData.value = null
        isEnabled = mediatorLiveData
    }

    fun start() {
        val function: suspend () -> Unit = {
            getBasicProfile.invoke().handleResult(
                success = {
                    email.value = it.data.allyProfile?.email
                    firstName.value = it.data.allyProfile?.firstName
                    lastName.value = it.data.allyProfile?.lastName
                }
            )
        }
        val fullScreenLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = fullScreenLoading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Pairs the same lambda with the same loading, so a retry reruns identical work
                // with identical loading UI.
                latestRetry = RetryOperation(fullScreenLoading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(fullScreenLoading)
            }
        }
    }

    fun continueClick() {
        val function: suspend () -> Unit = {
            basicProfileUseCase.invoke(
                firstName = firstName.value!!,
                lastName = lastName.value!!,
                email = email.value!!,
                dateOfBirth = dateOfBirth.value!!
            ).handleResult(
                success = {
                    nextScreen.value = object :
                        BaseNavigationDestination.Fragments<Unit>(
                            false, Unit
                        ) {
                        // Navigation happens only when the fragment observing nextScreen passes
                        // itself to start.
                        override fun start(component: Fragment) {
                            component.findNavController()
                                .navigate(R.id.rentalsFragment, null)
                        }
                    }
                }
            )
        }
        val fullScreenLoading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = fullScreenLoading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(fullScreenLoading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(fullScreenLoading)
            }
        }
    }
}
