/*
 * Keeps the bank account form as four text LiveData fields and derives from them whether continue
 * is enabled. On continue, it submits the fields through the add-bank-account use case. On
 * success, it navigates to rentals; on failure, it stores a retry operation and reports the error.
 * A loading state covers the whole call.
 */
package com.zentavo.allie.features.register.screens.bankAccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.features.register.module.usecases.AddBankAccountUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class BankAccountViewModel(
    private val addBankAccountUseCase: AddBankAccountUseCase,
) : AppBaseViewModel() {

    val name = MutableLiveData<String>()
    val bankName = MutableLiveData<String>()
    val ban = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val isEnabled: LiveData<Boolean>

    init {
        // Starting every field at empty text keeps the !! reads in continueClick from failing
        // before anything is typed.
        name.value = ""
        bankName.value = ""
        ban.value = ""
        city.value = ""
        // Enabled only when every field holds non-blank text
        val mediatorLiveData = MediatorLiveData<Boolean>()
        val observer = Observer<String> {
            // Values are trimmed before the check, so a bank name of three spaces becomes "" and
            // keeps the result false.
            mediatorLiveData.value = !name.value?.trim().isNullOrEmpty() &&
                    !bankName.value?.trim().isNullOrEmpty() &&
                    !ban.value?.trim().isNullOrEmpty() &&
                    !city.value?.trim().isNullOrEmpty()
        }
        listOf(
            name,
            bankName,
            ban,
            city).forEach { mediatorLiveData.addSource(it, observer) }
        // The value stays null until the mediator is observed; then each source delivers its
        // current value and a real boolean is computed.
        mediatorLiveData.value = null
        isEnabled = mediatorLiveData

    }

    fun continueClick() {
        // The work is wrapped in a lambda so that the RetryOperation stored on failure can run the
        // same call again.
        val function: suspend () -> Unit = {
            val accountResult = addBankAccountUseCase(
                name.value!!,
                bankName.value!!,
                ban.value!!,
                city.value!!
            )
            handleResult(accountResult) {
                // Popping up to and including splashFragment leaves rentals with no earlier
                // registration screens behind it.
                val options =
                    NavOptions.Builder().setPopUpTo(
                        R.id.splashFragment,
                        true
                    ).build()
                nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                    override fun start(component: Fragment) {
                        component.findNavController()
                            .navigate(R.id.rentalsFragment, null, options )
                    }
                }
            }
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                latestRetry = RetryOperation(loading, function)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }
}
