/*
 * Holds an editable draft of a car, built by start from a CarProfile, and folds per-section
 * validity flags into one enabled flag. start must run first: until then carEdit is null and
 * editCar does nothing. editCar shows a full-screen, non-cancelable loader, runs the use case in
 * viewModelScope and reports success through onEditCarSuccess. On failure it stores a retry and
 * hands the error on, and it hides the loader in every case.
 */
package com.zentavo.allie.features.cars.ui.editCar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.cars.domain.CarEdit
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.cars.domain.OwnCarPlanEdit
import com.zentavo.allie.features.cars.usecase.EditCarUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class EditCarViewModel(
    private val editCarUseCase: EditCarUseCase
) : AppBaseViewModel() {

    /**
     * Draft that editCar sends to the use case; it stays null until start runs.
     */
    var carEdit: CarEdit? = null

    /**
     * The isEnabled observer reads this to pick its rule, but it is not a source, so isEnabled is
     * recomputed only when one of the five validity flags changes.
     */
    val carProfile = MutableLiveData<CarProfile>()

    val monthlyPrice = SingleLiveEvent<Double?>()
    val onEditCarSuccess = SingleLiveEvent<Boolean>()

    val isPricesDataValid = MutableLiveData<Boolean>()
    val isPackagesDataValid = MutableLiveData<Boolean>()
    val isOwnCarPlansValid = MutableLiveData<Boolean>()
    val isKilometerDataValid = MutableLiveData<Boolean>()
    val isInsuranceDataValid = MutableLiveData<Boolean>()

    // Enabled only when every section relevant to the car type is valid
    val isEnabled : MutableLiveData<Boolean?> = run {
        val datas = arrayOf<LiveData<Boolean?>>(
            isPricesDataValid,
            isPackagesDataValid,
            isOwnCarPlansValid,
            isKilometerDataValid,
            isInsuranceDataValid
        )

        val data = MediatorLiveData<Boolean?>()
        val observer = Observer<Boolean?> {
            // For example, a rent-to-own car whose plans, kilometer and insurance flags are true
            // gives true even when the prices and packages flags are false or unset.
            data.value =  if (carProfile.value?.isRentToOwn == true) {
                isOwnCarPlansValid.value == true && isKilometerDataValid.value == true && isInsuranceDataValid.value == true
            } else {
                isPricesDataValid.value == true
                        && isPackagesDataValid.value == true
                        && isKilometerDataValid.value == true
                        && isInsuranceDataValid.value == true
            }
        }

        datas.forEach { d ->
            data.addSource(d, observer)
        }
        // Null means no section has reported yet, so the flag is neither enabled nor disabled.
        data.value = null
        data
    }

    fun start(carProfile: CarProfile) {
        // A null isRentToOwn is treated as false for the draft.
        carEdit = CarEdit(carProfile.id, carProfile.isActive, carProfile.isRentToOwn == true)
        carEdit?.apply {
            if (carProfile.isRentToOwn == true) {
                // If ownCarDetails or its plans are null, ownCarPlans is set to null rather than
                // an empty list.
                ownCarPlans = carProfile.ownCarDetails?.plans?.map {
                    OwnCarPlanEdit(
                        id = it.id,
                        noOfMonths = it.noOfMonths,
                        isActive = it.isActive,
                        firstInstallment = it.firstInstallment,
                        monthlyInstallment = it.monthlyInstallment,
                        finalInstallment =  it.finalInstallment
                    )
                }
            }
        }
        this.carProfile.value = carProfile
    }

    fun editCar() {
        carEdit?.let { edit ->
            val function : suspend () -> Unit = {
                val res = editCarUseCase(edit)
                handleResult(res) {
                    // Only runs when handleResult treats the use case result as a success.
                    onEditCarSuccess.value = true
                }
            }
            val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            this.loading.value = loading
            viewModelScope.launch {
                try {
                    function()
                } catch (e: Throwable) {
                    // Keeps the same loader and suspend block so a retry repeats this exact call.
                    latestRetry = RetryOperation(loading, function)
                    handelError(e)
                    Timber.e(e)
                } finally {
                    // Runs on success and failure alike, so the non-cancelable loader never stays
                    // on screen.
                    hideLoading(loading)
                }
            }
        }
    }
}
