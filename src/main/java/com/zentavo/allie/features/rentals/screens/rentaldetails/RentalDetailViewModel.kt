/*
 * Holds the state of a rental detail screen and runs the actions taken on it. start loads the
 * rental first. It then loads the pickup branch, the drop-off branch when the car is handed over
 * in another city, price details when both wallet and installment flags are known, and finally the
 * renter's user record. Three MediatorLiveData fields rebuild the handover, extra-service and
 * delivery views each time rentalDetail changes. Each action calls a use case on IO, and when that
 * yields a rental id it posts refresh and reloads the rental. start must run before
 * handleAcceptClick or getRejectReasons, because both read isBasket with !!.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.CarRentPriceDetails
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalBasketUseCase
import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.CarReceivedUseCase
import com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetBranchDetailsUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetCustomerTypesUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRejectReasonsUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRentalAboutPriceUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRentalDetails
import com.zentavo.allie.features.rentals.module.usecases.GetUserRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.ReceiveCarRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase
import com.zentavo.allie.features.rentals.module.usecases.RejectRentalBasketUseCase
import com.zentavo.allie.features.rentals.module.view.CitizenView
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.allie.features.rentals.screens.rentaldetails.viewModel.CustomerStatusViewModel
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.User
import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.utils.SingleLiveEvent
import com.zentavo.uikit.widget.DeliveryRentalLocationsAndDatesView
import com.zentavo.uikit.widget.HandoverInAnotherCityView

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

/**
 * The overrides getCustomerTypesUseCase, viewModel and customerStatus fulfil the DeliveryViewModel
 * and CustomerStatusViewModel contracts.
 */
class RentalDetailViewModel(
    private val getRentalDetails: GetRentalDetails,
    private val getUserRentalUseCase: GetUserRentalUseCase,
    private val acceptRentalUseCase: AcceptRentalUseCase,
    private val receiveCarRentalUseCase: ReceiveCarRentalUseCase,
    private val carReceivedUseCase: CarReceivedUseCase,
    private val getRejectReasonsUseCase: GetRejectReasonsUseCase,
    private val acceptRentalBasketUseCase: AcceptRentalBasketUseCase,
    private val rejectRentalBasketUseCase: RejectRentalBasketUseCase,
    private val getBranchDetailsUseCase: GetBranchDetailsUseCase,
    override val getCustomerTypesUseCase: GetCustomerTypesUseCase,
    private val confirmExtensionRequestUseCase: ConfirmExtensionRequestUseCase,
    private val rejectExtensionRequestUseCase: RejectExtensionRequestUseCase,
    private val applicationResource: IApplicationResource,
    private val getRentalAboutPriceUseCase: GetRentalAboutPriceUseCase
) : AppBaseViewModel(), DeliveryViewModel,CustomerStatusViewModel {

    val rentalDetail = MutableLiveData<RentalView>()
    val user = MutableLiveData<User>()
    val branch = MutableLiveData<Branch>()
    val dropOffBranch = MutableLiveData<Branch>()
    /**
     * This is a plain var, not LiveData, so setting it notifies nobody. It stays null unless start
     * found both payment flags non-null.
     */
    var carRentPriceDetails : CarRentPriceDetails? = null

    /**
     * Hands this instance to the implemented interfaces as their BaseViewModel.
     */
    override val viewModel: BaseViewModel = this

    override val customerStatus = MutableLiveData<CitizenView>()

    val rejectReasons = SingleLiveEvent<List<RejectReason>>()
    val refresh = SingleLiveEvent<Boolean>()
    /**
     * Set only by start and read with !!, so it must hold a value before any accept or reject
     * call.
     */
    val isBasket = SingleLiveEvent<Boolean>()
    val navigateToRateDialog = SingleLiveEvent<Void>()
    val confirmExtensionSuccess = SingleLiveEvent<String>()
    val rejectExtensionSuccess = SingleLiveEvent<String>()
    
    // LiveData for handover in another city
    val handoverInAnotherCityData: MutableLiveData<HandoverInAnotherCityView.HandoverInAnotherCityData> = MediatorLiveData<HandoverInAnotherCityView.HandoverInAnotherCityData>().apply {
        // Recomputes from whatever dropOffBranch holds at that moment, which may still be empty on
        // the first rental post. start posts a second value once the drop-off branch has loaded.
        addSource(rentalDetail) { rental ->
            setValue(getHandoverInAnotherCityData(rental))
        }
    }

    // LiveData for all extra services
    val allExtraServiceList: MutableLiveData<List<ExtraServiceItemView>> = MediatorLiveData<List<ExtraServiceItemView>>().apply {
        addSource(rentalDetail) { rental ->
            value = Mapper.getExtraServices(rental)
        }
    }

    // LiveData for delivery data
    val deliveryData: MutableLiveData<DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData> = MediatorLiveData<DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData>().apply {
        addSource(rentalDetail) { rental ->
            value = Mapper.getDeliveryData(rental)
        }
    }

    /**
     * Returns whether the rental has delivery services enabled
     * true if deliveryType is one_way or two_ways, false otherwise
     */
    fun isDelivery(): Boolean {
        // For example, "one_way" or "two_ways" gives true, "no_delivery" gives false, and a
        // missing rental or null deliveryType also gives false.
        return rentalDetail.value?.deliveryType?.let { type ->
            listOf(DELIVERY_TYPE_ONE_WAY, DELIVERY_TYPE_TWO_WAYS).contains(type)
        } ?: false
    }
    
    internal fun getHandoverInAnotherCityData(rental: RentalView): HandoverInAnotherCityView.HandoverInAnotherCityData {
        // A null flag counts as false, which hides the handover card and is passed on to the fee
        // mapping.
        val isHandoverInAnotherCity = rental.handoverInAnotherCity ?: false
        val dropOffBranchData = dropOffBranch.value

        return HandoverInAnotherCityView.HandoverInAnotherCityData(
            rentalFees = Mapper.getHandoverAnotherCityPrice(isHandoverInAnotherCity,rental.handoverPrice),
            handoverLocationName = Mapper.getAreaFormatted(dropOffBranchData?.areaName ?: "", dropOffBranchData?.districtName),
            showHandoverCardContainer = isHandoverInAnotherCity
        )
    }

    fun handleAcceptClick(id: String, status: RentalStatus) {
        // In basket mode every status goes to basket acceptance. Otherwise Pending accepts,
        // Confirmed marks the car received, CarReceived invoices, and any other status does
        // nothing.
        if (isBasket.value!!) acceptBasketRental(id) else
            when (status) {
                RentalStatus.Pending -> acceptRental(id)
                RentalStatus.Confirmed -> carReceiveRental(id)
                RentalStatus.CarReceived -> invoiceRental(id)
                else -> {}
            }
    }

    fun start(id: String, isBasket: Boolean = false) {

        // Assigned before the coroutine starts so that click handlers can read it straight away.
        this.isBasket.value = isBasket

        wrapBlockingCode {
            // If the rental cannot be loaded, none of the later branch, price or user loads run.
            getRentalDetails(id)?.let { rentalDetail ->
                this@RentalDetailViewModel.rentalDetail.postValue(rentalDetail)

                val branchId = rentalDetail.branchId
                branchId?.let {
                    val branchData = getBranchDetails(it)
                    // A null branch result is still posted, which clears any earlier branch value.
                    branch.postValue(branchData)
                }


                val dropOffBranchId = rentalDetail.dropOffBranchId
                if(rentalDetail.handoverInAnotherCity == true && dropOffBranchId != null){
                    val dropOffBranchData = getDropOffBranchDetails(dropOffBranchId)
                    // Assigned through value rather than postValue so that
                    // getHandoverInAnotherCityData reads the new branch immediately on the next
                    // line.
                    dropOffBranch.value = dropOffBranchData
                    // Update handover data after dropOffBranch is loaded
                    this@RentalDetailViewModel.handoverInAnotherCityData.postValue(getHandoverInAnotherCityData(rentalDetail))
                }

                val withWallet = rentalDetail.withWallet
                val withInstallment = rentalDetail.withInstallment

                // The price request needs both flags, so a rental missing either one keeps
                // carRentPriceDetails null.
                if (withWallet != null && withInstallment != null) {
                    val carRentPrice = getRentalAboutPrice(rentalDetail.id, withWallet, withInstallment)
                    carRentPriceDetails = carRentPrice
                }



                // The user is loaded last and waits for the branch and price calls above. Loading
                // it also pushes the user's status into the customer status list.
                this@RentalDetailViewModel.user.postValue(getUserDetails(rentalDetail.userId!!))

            }

        }
    }

    /**
     * The use case result is mapped to a RentalView through Mapper. A null result stays null, and
     * the return inside let exits the function with the mapped view.
     */
    private suspend fun getRentalDetails(rentalId: String): RentalView? {
        return withContext(IO) {
            getRentalDetails.invoke(rentalId).handleResult()
        }?.let { rental ->
            return Mapper.run { rental.toRentalView() }
        }
    }

    private suspend fun getUserDetails(userId: String): User? {
        return withContext(IO) {
            getUserRentalUseCase(userId).handleResult()
        }?.also { user ->
            user.status?.let {
                // Runs only when the user has a status, before the user is returned to start.
                sendCustomerStatusList(it)
            }
        }
    }

    private suspend fun getBranchDetails(branchId: String): Branch? {
        return withContext(IO) {
            getBranchDetailsUseCase(branchId).handleResult()
        }
    }

    /**
     * Uses the same branch use case as getBranchDetails. It is kept separate only for the drop-off
     * lookup in start.
     */
    private suspend fun getDropOffBranchDetails(dropOffBranchId: String): Branch? {
        return withContext(IO) {
            getBranchDetailsUseCase(dropOffBranchId).handleResult()
        }
    }

    private suspend fun getRentalAboutPrice(rentalId: String,withWallet : Boolean,withInstallment : Boolean): CarRentPriceDetails? {
        return withContext(IO) {
            return@withContext getRentalAboutPriceUseCase(rentalId, withWallet, withInstallment).handleResult()
        }
    }

    /**
     * The use case yields a rental id on success. refresh is posted before the reload, and if the
     * reload returns null, rentalDetail keeps its old value. acceptRental, invoiceRental and
     * carReceiveRental follow the same pattern.
     */
    private fun acceptBasketRental(id: String) {
        wrapBlockingCode {
            withContext(IO) {
                acceptRentalBasketUseCase(id).handleResult()
            }?.let { rentalId ->
                refresh.postValue(true)
                getRentalDetails(rentalId)?.let { rentalDetail.postValue(it) }
            }
        }
    }

    private fun acceptRental(id: String) {
        wrapBlockingCode {
            withContext(IO) {
                acceptRentalUseCase(id).handleResult()
            }?.let { rentalId ->
                refresh.postValue(true)
                getRentalDetails(rentalId)?.let { rentalDetail.postValue(it) }
            }
        }
    }

    /**
     * Invoicing calls carReceivedUseCase, while carReceiveRental below calls
     * receiveCarRentalUseCase.
     */
    private fun invoiceRental(id: String) {
        wrapBlockingCode {
            withContext(IO) {
                carReceivedUseCase(id).handleResult()
            }?.let { rentalId ->
                refresh.postValue(true)
                getRentalDetails(rentalId)?.let { rentalDetail.postValue(it) }

            }
        }
    }

    private fun carReceiveRental(id: String) {
        wrapBlockingCode {
            withContext(IO) {
                receiveCarRentalUseCase(id).handleResult()
            }?.let { rentalId ->
                refresh.postValue(true)
                getRentalDetails(rentalId)?.let { rentalDetail.postValue(it) }
            }
        }
    }


    /**
     * In basket mode this rejects the basket outright and fetches no reasons. Otherwise it loads
     * the reasons for status.value and posts the list, which may be null.
     */
    fun getRejectReasons(id: String, status: RentalStatus) {

        wrapBlockingCode {
            if(isBasket.value!!) {
                withContext(IO) {
                    rejectRentalBasketUseCase(id).handleResult()
                }?.let { rentalId ->
                    refresh.postValue(true)
                    getRentalDetails(rentalId)?.let { rentalDetail.postValue(it) }
                }
            } else {
                rejectReasons.postValue(withContext(IO) {
                    getRejectReasonsUseCase(status.value).handleResult()
                })
            }
        }
    }

    /**
     * Reloads by the current rental id and does nothing if no rental is loaded yet. Reposting
     * user.value notifies user observers again without fetching the user.
     */
    fun onRateSuccess() {
        wrapBlockingCode {
            val rentalDetail =  rentalDetail.value?.id?.let { getRentalDetails(it) }
            if (rentalDetail != null) {
                this@RentalDetailViewModel.rentalDetail.postValue(rentalDetail)
                user.postValue(user.value)
            }
        }
    }

    fun onInvoiceSuccess() {
        wrapBlockingCode {
            val rentalDetail = rentalDetail.value?.id?.let { getRentalDetails(it) }
            if (rentalDetail != null) {
                this@RentalDetailViewModel.rentalDetail.postValue(rentalDetail)
                user.postValue(user.value)
                // The rate dialog event fires only after the reload succeeds.
                navigateToRateDialog.call()
            }
        }
    }



    fun onCancelSuccess() {
        wrapBlockingCode {
            val rentalDetail = rentalDetail.value?.id?.let { getRentalDetails(it) }
            if (rentalDetail != null) {
                this@RentalDetailViewModel.rentalDetail.postValue(rentalDetail)
                user.postValue(user.value)
                // Unlike the accept actions, refresh here is posted after the rental and user have
                // been reposted, and only when the reload succeeds.
                refresh.postValue(true)
            }
        }

    }

    /**
     * requestNo is not sent to the use case; it is only echoed back through
     * confirmExtensionSuccess. The rental is reloaded before refresh is posted, and the success
     * event fires even if that reload returns null.
     */
    fun confirmExtensionRequest(requestNo: String, extensionId: String) {
        wrapBlockingCode {
            withContext(IO) {
                confirmExtensionRequestUseCase(extensionId).handleResult()
            }?.let { rentalId ->
                val rentalDetail = getRentalDetails(rentalId)
                refresh.postValue(true)
                rentalDetail?.let { this@RentalDetailViewModel.rentalDetail.postValue(it) }
                confirmExtensionSuccess.postValue(requestNo)
            }
        }
    }

    /**
     * Mirrors confirmExtensionRequest but calls the reject use case and reports through
     * rejectExtensionSuccess.
     */
    fun rejectExtensionRequest(requestNo: String, extensionId: String) {
        wrapBlockingCode {
            withContext(IO) {
                rejectExtensionRequestUseCase(extensionId).handleResult()
            }?.let { rentalId ->
                val rentalDetail = getRentalDetails(rentalId)
                refresh.postValue(true)
                rentalDetail?.let { this@RentalDetailViewModel.rentalDetail.postValue(it) }
                rejectExtensionSuccess.postValue(requestNo)

            }
        }
    }

    companion object {
        /**
         * These values are compared against rentalDetail.deliveryType. isDelivery treats only the
         * one-way and two-way values as delivery.
         */
        const val DELIVERY_TYPE_NO = "no_delivery"
        const val DELIVERY_TYPE_ONE_WAY = "one_way"
        const val DELIVERY_TYPE_TWO_WAYS = "two_ways"
    }

}
