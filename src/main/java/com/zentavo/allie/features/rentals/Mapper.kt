/*
 * Turns rental, basket, urgent-rental, statistics, branch, user, reject-reason and price query
 * results into domain models, and turns domain rentals and price details into display models with
 * localized, currency-formatted text. Data moves from a query result through a toRental or list
 * mapper into Rental, then through toRentalView into RentalView. getExtraServices, getDeliveryData
 * and toCarRentPriceDetailsView read that view to build pieces of a screen. Every localized string
 * comes from one lazily resolved IApplicationResource shared by all functions, so any function
 * that formats text needs the dependency container to be ready first. Status, payment and
 * installment enums are translated by small when tables near the end.
 */
package com.zentavo.allie.features.rentals

import com.zentavo.allie.Constant
import com.zentavo.allie.R
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.RentalSubStatus
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.CarRentPriceDetails
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest
import com.zentavo.allie.features.rentals.module.domain.ExtensionStatus
import com.zentavo.allie.features.rentals.module.domain.Installment
import com.zentavo.allie.features.rentals.module.domain.ListData
import com.zentavo.allie.features.rentals.module.domain.ListMetadata
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.allie.features.rentals.module.domain.RentPlan
import com.zentavo.allie.features.rentals.module.domain.Rental
import com.zentavo.allie.features.rentals.module.domain.extraService.AllyExtraServiceItem
import com.zentavo.allie.features.rentals.module.domain.extraService.BranchExtraServiceItem
import com.zentavo.allie.features.rentals.module.domain.extraService.ExtraServiceItem
import com.zentavo.allie.features.rentals.module.view.CarRentPriceDetailsView
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.allie.features.rentals.module.view.extraService.UnlimitedExtraServiceView
import com.zentavo.allie.features.rentals.screens.rentaldetails.DeliveryViewModel
import com.zentavo.allie.helper.DateTIme
import com.zentavo.allie.utils.removeTrailingZeros
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.User
import com.zentavo.base.data.UserClass
import com.zentavo.base.utils.toNumberFormatted
import com.zentavo.moneam.BasketQuery
import com.zentavo.moneam.BranchDetailsQuery
import com.zentavo.moneam.RejectReasonsQuery
import com.zentavo.moneam.RentalAboutPriceQuery
import com.zentavo.moneam.RentalDetailsQuery
import com.zentavo.moneam.RentalsQuery
import com.zentavo.moneam.RentalsStatisticsQuery
import com.zentavo.moneam.UrgentRentalsQuery
import com.zentavo.moneam.UserQuery
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus
import com.zentavo.moneam.type.RentalDateExtensionStatus
import com.zentavo.moneam.type.SubRentalStatus
import com.zentavo.uikit.widget.DeliveryRentalLocationsAndDatesView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no state apart from the shared string resource. Each query returns its own nested types,
 * so the near-identical mappers for the rentals, basket, details and urgent results share no code.
 * A change to how one field is mapped usually has to be made in every variant.
 */
object Mapper {

    // Resolved lazily from Koin on first use
    private val applicationResource: IApplicationResource by lazy {
        // An anonymous KoinComponent is created only to reach inject(). Its own delegate resolves
        // on the .value read, so the lookup runs once, at the first string request. It fails if
        // Koin has not been started by then.
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    /**
     * Builds the view positionally, so the argument order must match RentalView's constructor
     * exactly; inserting or moving one argument shifts every later value. Besides copying fields,
     * it derives the payment label and colour, the extra service views, the unlimited kilometres
     * card, and the delivery, handover and coupon strings, each through a helper below. The colour
     * is green only when isPaid is exactly true, so a null isPaid shows red.
     */
    fun Rental.toRentalView() = RentalView(
        id,
        status,
        statusLocalized,
        subStatus,
        subStatusLocalized,
        bookingNo,
        numberOfDays,
        rate?.toFloat(),
        cancelledReason,
        withWallet,
        withInstallment,
        isPaid,
        paymentMethod,
        getRentalPaymentStatusValue(isPaid, paymentMethod),
        if (isPaid == true) R.color.green_text else R.color.primary_red,
        paymentStatusCode,
        paymentStatusMessage,
        extraServices?.mapNotNull { it.toExtraServiceItemView() },
        getUnlimitedExtraServiceView(
            isUnlimited,
            isUnlimitedFree,
            unlimitedFeePerDay ?: 0.0,
            totalUnlimitedFee?.removeTrailingZeros() ?: "0"
        ),
        extensionRequests,
        hasPendingExtensionRequests,
        branchId,
        branchName,
        allyCompanyId,
        allyName,
        userId,
        customerName,
        customerMobile,
        customerProfileImage,
        customerRentalRate,
        carId,
        carImage,
        carMake,
        carModel,
        carYear,
        pickupDate,
        pickupTime,
        pickupCityId,
        pickupCityName,
        dropOffDate,
        dropOffTime,
        dropOffCityId,
        dropOffCityName,
        dropOffBranchId,
        addsPrice,
        dailyPrice,
        priceBeforeDiscount,
        priceBeforeTax,
        valueAddedTaxPercentage,
        pricePerDay,
        priceBeforeInsurance,
        totalInsurancePrice,
        totalBookingPrice,
        taxValue,
        paidAmount,
        totalAmountDue,
        deliveryType,
        deliveryPrice,
        getTotalDeliveryPrice(handoverInAnotherCity, handoverPrice, deliveryPrice, !couponCode.isNullOrEmpty()),
        deliverAddress,
        deliveryDistance,
        deliveryLat,
        deliveryLng,
        applicationResource.getString(R.string.user_delivery_distance, deliveryDistance?.removeTrailingZeros() ?: ""),
        getHandoverRentalDetailsPrice(handoverInAnotherCity, handoverPrice),
        handoverInAnotherCity,
        discountType,
        discountValue,
        discountPercentage,
        totalInsurancePrice,
        insuranceIncluded,
        couponCode,
        getCouponPriceDiscountFormatted(couponDiscount),
        getCouponTitleFormatted(couponCode, !couponCode.isNullOrBlank()),
        isUnlimited,
        isUnlimitedFree,
        unlimitedFeePerDay,
        totalUnlimitedFee,
        isRentToOwn,
        rentPlan,
        installments,
    )

    /**
     * Cash rentals get no paid label, only null. Online or unknown methods, including a null
     * method, get paid or not paid from isPaid, and a null isPaid counts as not paid. This runs
     * before any colour choice, so a cash rental can have a colour but no label.
     */
    private fun getRentalPaymentStatusValue(isPaid: Boolean?, paymentMethod: PaymentMethod?): String? = when(paymentMethod) {
        PaymentMethod.Cash -> null
        else -> if (isPaid == true)
            applicationResource.getString(R.string.paid)
        else
            applicationResource.getString(R.string.not_paid)
    }

    /**
     * Builds initials from the first and last whitespace-separated words. For example, "alpha beta
     * gamma" gives "ag", and case is kept as written. A single word gives its initial twice:
     * "delta" gives "dd". A null name gives an empty string.
     */
    fun getCustomerShortName(customerName: String?): String {
        // Trimming first keeps leading or trailing spaces from creating empty first or last words,
        // and the \\s+ pattern treats a run of spaces as one separator. An empty or blank name
        // splits into one empty word, whose firstOrNull is null, so both letters drop out and the
        // result is "".
        val splitName = customerName?.trim()?.split("\\s+".toRegex())
        val firstNameLetter = splitName?.get(0)?.firstOrNull()
        val lastNameLetter = splitName?.get(splitName.lastIndex)?.firstOrNull()
        return "${firstNameLetter ?: ""}${lastNameLetter ?: ""}"
    }

    /**
     * Formats the delivery total. In another city only the delivery price counts; otherwise the
     * handover price, with null read as 0.0, is added. Example: delivery 30.0 and handover 20.0 in
     * the same city sum to 50.0, while the same figures in another city give 30.0. Either number
     * is then put into the currency format.
     */
    private fun getTotalDeliveryPrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: Double?,
        deliveryPrice: Double?,
        isCouponApplied: Boolean?
    ): String {
        // totalDeliveryValue is null whenever deliveryPrice is null, even if a handover price
        // exists, because plus is only called on a non-null delivery price. A null total then
        // leaves the currency format with an empty amount.
        val totalDeliveryValue = if (handoverAnotherCity == true)
            deliveryPrice
        else
            deliveryPrice?.plus(handoverPrice ?: 0.0)

        // Free wins over a price only when a coupon is applied and the relevant amount is exactly
        // 0.0. That amount is the delivery price in another city and the summed total otherwise. A
        // zero amount without a coupon still shows as a formatted zero. Example: coupon on,
        // delivery 0.0, handover 0.0, same city gives free; the same with handover 10.0 gives 10.
        return when {
            (handoverAnotherCity == true && isCouponDeliveryServiceFreeWithoutDeliveryHandover(isCouponApplied, deliveryPrice)) ||
                    (handoverAnotherCity != true && isCouponDeliveryServiceFreeWithDeliveryHandover(isCouponApplied, totalDeliveryValue)) ->
                applicationResource.getString(R.string.free)
            // In another city totalDeliveryValue equals deliveryPrice, so this branch and the else
            // branch format the same number.
            handoverAnotherCity == true -> applicationResource.getString(
                R.string.standard_sar_value,
                deliveryPrice?.removeTrailingZeros() ?: ""
            )
            else -> applicationResource.getString(
                R.string.standard_sar_value,
                totalDeliveryValue?.removeTrailingZeros() ?: ""
            )
        }
    }

    /**
     * Both coupon checks run the same test on different amounts: the caller passes the summed
     * total here.
     */
    private fun isCouponDeliveryServiceFreeWithDeliveryHandover(isCouponApplied: Boolean?, totalDeliveryPrice: Double?) =
        isCouponApplied == true && totalDeliveryPrice == 0.0

    /**
     * Here the caller passes only the delivery price, for the another-city case.
     */
    private fun isCouponDeliveryServiceFreeWithoutDeliveryHandover(isCouponApplied: Boolean?, deliveryPrice: Double?) =
        isCouponApplied == true && deliveryPrice == 0.0


    /**
     * Builds the unlimited kilometres card only when isUnlimited is true and isUnlimitedFree is
     * exactly true or exactly false. A null free flag, or a false or null isUnlimited, returns
     * null, and the card is left out. The free card shows the free label as its subtitle. The paid
     * card shows the per-day fee through unlimited_fees_unit. Both show the total fee string
     * passed in, which toRentalView defaults to "0".
     */
    private fun getUnlimitedExtraServiceView(
        isUnlimited: Boolean? = false,
        isUnlimitedFree: Boolean? = false,
        unlimitedFeePerDay: Double = 0.0,
        totalUnlimitedFee: String = "0",
    ): UnlimitedExtraServiceView? {
        return when {
            (isUnlimited == true && isUnlimitedFree == true) ->
                UnlimitedExtraServiceView(
                    title = applicationResource.getString(R.string.unlimited_kilometer_title),
                    subTitle = applicationResource.getString(R.string.free),
                    description = applicationResource.getString(R.string.unlimited_description),
                    totalPrice = applicationResource.getString(R.string.standard_sar_value, totalUnlimitedFee)
                )
            (isUnlimited == true && isUnlimitedFree == false) ->
                UnlimitedExtraServiceView(
                    title = applicationResource.getString(R.string.unlimited_kilometer_title),
                    subTitle = applicationResource.getString(R.string.unlimited_fees_unit, unlimitedFeePerDay.removeTrailingZeros()),
                    description = applicationResource.getString(R.string.unlimited_description),
                    totalPrice = applicationResource.getString(R.string.standard_sar_value, totalUnlimitedFee)
                )
            else -> null
        }
    }

    /**
     * Chooses the mapper by runtime subtype. Inside each branch the smart cast makes the call
     * resolve to the private, more specific extension below, so it does not call this function
     * again. Any other subtype gives null, which mapNotNull in toRentalView drops.
     */
    fun ExtraServiceItem.toExtraServiceItemView(): ExtraServiceItemView? = when (this) {
        is BranchExtraServiceItem -> toExtraServiceItemView()
        is AllyExtraServiceItem -> toExtraServiceItemView()
        else -> null
    }

    /**
     * Formats the total price into the currency string. The id, required flag, title, subtitle and
     * description pass through unchanged.
     */
    private fun BranchExtraServiceItem.toExtraServiceItemView() = ExtraServiceItemView(
        id = id,
        isRequired = isRequired,
        title = title,
        description = description,
        totalPrice = applicationResource.getString(
            R.string.standard_sar_value,
            totalPrice.removeTrailingZeros()
        ),
        subTitle = subTitle,
    )

    /**
     * Gives the same output shape as the branch mapper, for the ally receiver type.
     */
    private fun AllyExtraServiceItem.toExtraServiceItemView() = ExtraServiceItemView(
        id = id,
        isRequired = isRequired,
        title = title,
        description = description,
        totalPrice = applicationResource.getString(
            R.string.standard_sar_value,
            totalPrice.removeTrailingZeros()
        ),
        subTitle = subTitle,
    )

    /**
     * The extra services of the details screen: the insurance (when included), then the unlimited
     * kilometres service, then every other extra service. A null allExtraServices adds no items.
     */
    fun getExtraServices(rentalView: RentalView): List<ExtraServiceItemView> =
        listOf<ExtraServiceItemView?>(
            if (rentalView.insuranceIncluded == true) {
                // Built locally with fixed id -101; the subtitle falls back to "-" when
                // insuranceValue is null.
                ExtraServiceItemView(
                    title = applicationResource.getString(R.string.price_insurance_full),
                    subTitle = applicationResource.getString(
                        R.string.standard_sar_value,
                        rentalView.insuranceValue?.toNumberFormatted() ?: "-"
                    ),
                    id = -101
                )
            } else {
                // Nulls from here and from a missing unlimited service are dropped by mapNotNull.
                null
            },
            rentalView.unlimitedExtraService,
        ).mapNotNull { item -> item } + rentalView.allExtraServices.orEmpty()

    /**
     * The delivery card of the details screen, or null unless deliveryType is one_way or two_ways
     * (in any case).
     */
    fun getDeliveryData(rentalView: RentalView): DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData? {
        // An anonymous DeliveryViewModel with no overrides, used only to call its inherited
        // isDeliveryToSameLocation, showHandoverViewEnabled and showDeliveryViewEnabled on this
        // rental. The first argument "-1" and the three literal true and false flags below are
        // fixed for every rental.
        val model = object : DeliveryViewModel {}
        // A null deliveryType is replaced by an empty string before lowercasing. That string
        // matches neither entry, so a rental without a type gets no delivery card.
        return if (setOf("one_way", "two_ways") .contains((rentalView.deliveryType ?: "").lowercase()))
            // Arguments are positional, and the one-way flag repeats the lowercase check, so
            // two_ways gives false.
            DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                "-1",
                getDeliveryPrice(!rentalView.couponTitle.isNullOrEmpty(), rentalView.deliveryPrice),
                rentalView.userDeliveryDistance.orEmpty(),
                rentalView.deliverAddress.orEmpty(),
                rentalView.handoverPrice.orEmpty(),
                model.isDeliveryToSameLocation(rentalView),
                rentalView.deliveryType.orEmpty().lowercase() == "one_way",
                true,
                model.showHandoverViewEnabled(rentalView),
                model.showDeliveryViewEnabled(rentalView),
                false,
                rentalView.deliveryLat,
                rentalView.deliveryLng
            )
        else null
    }

    /**
     * Returns free only when a coupon is applied and the price is exactly 0.0. A zero price
     * without a coupon, or with a null coupon flag, is formatted like any other amount. A null
     * price leaves the format's amount empty. getDeliveryData passes as the coupon flag whether
     * the view's coupon title is non-empty.
     */
    fun getDeliveryPrice(couponApplied: Boolean?, deliveryPrice: Double?): String {
        if (couponApplied == true && deliveryPrice == 0.0) {
            return applicationResource.getString(R.string.free)
        }
        return applicationResource.getString(R.string.delivery_card_price_format, deliveryPrice?.removeTrailingZeros() ?: "")
    }

    /**
     * Returns empty text when the handover is not in another city. Otherwise the price text
     * decides: only the exact string "0" shows the free service fee. Any other string, including
     * an empty one, is put into the handover price format and then wrapped in the service fee
     * format.
     */
    fun getHandoverAnotherCityPrice(handoverAnotherCity: Boolean, handoverPrice: String) =
        if (!handoverAnotherCity) ""
        else if (handoverPrice == "0") applicationResource.getString(R.string.service_fee_free)
        else applicationResource.getString(R.string.service_fee, applicationResource.getString(R.string.handover_price_format, handoverPrice))


    /**
     * With the default null error message, the result is null exactly when isCouponApplied is not
     * true. toRentalView passes true only for a non-blank code, so a rental without a coupon gets
     * no title. A non-blank error message would produce a title even without an applied coupon.
     */
    private fun getCouponTitleFormatted(
        couponCode: String?,
        isCouponApplied: Boolean?,
        couponErrorMessage: String? = null
    ) = if (couponErrorMessage.isNullOrBlank() && isCouponApplied != true) null
    else
        applicationResource.getString(R.string.coupon_title_price_format, couponCode ?: "")

    /**
     * A missing ally rate becomes 0.0. The branch state is matched against open without regard to
     * case. An empty office number falls back to the support number in Constant. The area line
     * joins the area and district names through getAreaFormatted.
     */
    fun BranchDetailsQuery.Branch.toBranch() = Mapper.run {
        Branch(
            id = id,
            name = name,
            rate = allyCompany.rate ?: 0.0,
            allyRate = allyCompany.allyRate?.name,
            iata = branchClass,
            branchOpen = isBranchOpen(branchState),
            areaId = area.id,
            areaName = area.name,
            districtName = districtName,
            address = address,
            deliverToAirport = deliverToAirport,
            officeNumber = officeNumber.ifEmpty { Constant.SUPPORT_PHONE_NUMBER },
            canDelivery = canDelivery,
            areaFormatted = getAreaFormatted(area.name, districtName),
            isAirport = allyCompany.canHandoverInAntherCity ?: false,
        )
    }

    /**
     * Uses String?.equals with ignoreCase, so "OPEN" and "Open" count as open. Null or any other
     * state counts as closed.
     */
    private fun isBranchOpen(branchState: String?) = branchState.equals("open", true)

    /**
     * A null discount leaves the amount empty inside the discount format instead of returning
     * null, so callers always get text.
     */
    private fun getCouponPriceDiscountFormatted(couponDiscount: Double?) =
        applicationResource.getString(
            R.string.get_discount_price_format,
            couponDiscount?.removeTrailingZeros() ?: ""
        )


    /**
     * In another city the result is the bare number text, with no format around it. Otherwise the
     * number goes inside delivery_card_handover_format. In both cases a null price becomes an
     * empty string.
     */
    private fun getHandoverRentalDetailsPrice(handoverAnotherCity: Boolean?, handoverPrice: Double?) =
        if (handoverAnotherCity == true) handoverPrice?.removeTrailingZeros() ?: ""
        else (handoverPrice?.removeTrailingZeros() ?: "").let {
            applicationResource.getString(R.string.delivery_card_handover_format, it)
        }

    /**
     * Pairs the page metadata with the mapped rentals. Items keep the order of the collection.
     */
    fun RentalsQuery.Data.toRentalList() = this.allyUserRentals.let {
        ListData(
            metadata = it.metadata.toListMetadata(),
            list = toRentalsList(it.collection),
        )
    }

    /**
     * Basket counterpart of the rentals list. Each entry wraps its rental in a nested field, which
     * BasketQuery.Collection.toRental reads.
     */
    fun BasketQuery.Data.toRentalList() = this.allyUserBasket.let {
        ListData(
            metadata = it.metadata.toListMetadata(),
            list = toRentalsListBasket(it.collection),
        )
    }

    /**
     * Page fields are passed unchanged to ListMetadata.listMetadata.
     */
    private fun RentalsQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(
        currentPage = currentPage,
        limitValue = limitValue,
        totalCount = totalCount,
        totalPages = totalPages,
    )

    /**
     * Same as the rentals metadata mapper, for the basket metadata type.
     */
    private fun BasketQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(
        currentPage = currentPage,
        limitValue = limitValue,
        totalCount = totalCount,
        totalPages = totalPages,
    )

    /**
     * Maps each entry in order. One entry with a null extra service id or title makes the whole
     * call throw, through toExtraServiceItem.
     */
    private fun toRentalsList(allyUserRentals: List<RentalsQuery.Collection>) = allyUserRentals.map {
        it.toRental()
    }

    /**
     * Same as toRentalsList, for basket entries.
     */
    private fun toRentalsListBasket(allyUserRentals: List<BasketQuery.Collection>) = allyUserRentals.map {
        it.toRental()
    }

    /**
     * Converts one list entry into a domain Rental and renames fields on the way: makeName becomes
     * carMake, deliverType becomes deliveryType, and handoverAntherCity becomes
     * handoverInAnotherCity. insuranceValue is filled from totalInsurancePrice. The installment
     * flag passed to the payment message comes from whether the installments list has entries, not
     * from withInstallment.
     */
    fun RentalsQuery.Collection.toRental(): Rental {
        return Rental(
            id = id,
            status = status.toRentalStatus(),
            statusLocalized = statusLocalized,
            subStatus = subStatus?.toRentalSubStatus(),
            subStatusLocalized = subStatusLocalized,
            bookingNo = bookingNo,
            numberOfDays = numberOfDays,
            rate = customerRate,
            cancelledReason = cancelledReason,
            withWallet = withWallet,
            withInstallment = withInstallment,
            isPaid = isPaid,
            paymentMethod = paymentMethod.toPaymentMethod(),
            paymentStatusCode = paymentStatusCode,
            paymentStatusMessage = getPaymentStatusMessage(!installments.isNullOrEmpty(), paidInstallmentsCount, paymentMethod, paymentStatus),
            extraServices = rentalExtraServices.map { it.toExtraServiceItem() },
            extensionRequests = rentalDateExtensionRequests?.map { it.toExtensionRequest() },
            hasPendingExtensionRequests = hasPendingExtensionRequests,
            branchId = branchId,
            branchName = branchName,
            allyCompanyId = allyCompanyId,
            allyName = allyName,
            userId = userId,
            customerName = customerName,
            customerMobile = customerMobile,
            customerProfileImage = customerProfileImage,
            customerRentalRate = customerRentalRate,
            carId = carId,
            carImage = carImage,
            carMake = makeName,
            carModel = modelName,
            carYear = year,
            pickupDate = pickUpDate,
            pickupTime = pickUpTime,
            pickupCityId = pickUpCityId,
            pickupCityName = pickUpCityName,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            dropOffCityId = dropOffCityId,
            dropOffCityName = dropOffCityName,
            dropOffBranchId = dropOffBranchId,
            addsPrice = addsPrice,
            dailyPrice = dailyPrice,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeTax = priceBeforeTax,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            pricePerDay = pricePerDay,
            priceBeforeInsurance = priceBeforeInsurance,
            totalInsurancePrice = totalInsurancePrice,
            totalBookingPrice = totalBookingPrice,
            taxValue = taxValue,
            paidAmount = paidAmount,
            totalAmountDue = totalAmountDue,
            deliveryType = deliverType,
            deliveryPrice = deliveryPrice,
            deliverAddress = deliverAddress,
            deliveryDistance = deliveryDistance,
            deliveryLat = deliverLat,
            deliveryLng = deliverLng,
            handoverPrice = handoverPrice,
            handoverInAnotherCity = handoverAntherCity,
            discountType = discountType,
            discountValue = discountValue,
            discountPercentage = discountPercentage,
            insuranceValue = totalInsurancePrice,
            insuranceIncluded = insuranceIncluded,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            isRentToOwn = isRentToOwn,
            rentPlan = ownCarDetails?.rentalOwnCarPlan?.toRentPlan(),
            installments = installments?.map { it.toInstallment() }
        )
    }

    /**
     * Copies a rent-to-own plan, with noOfMonths becoming duration. It is reached only when both
     * ownCarDetails and its plan are non-null.
     */
    private fun RentalsQuery.RentalOwnCarPlan.toRentPlan() = RentPlan(
        id = id,
        duration = noOfMonths,
        firstPayment = firstPayment,
        firstInstallment = firstInstallment,
        finalInstallment = finalInstallment,
        monthlyInstallment = monthlyInstallment,
    )

    /**
     * dueDate is cast to String, and the cast throws if the value is null or of any other type.
     * Status and payment method go through the enum tables below, and a null stays null.
     */
    private fun RentalsQuery.Installment.toInstallment() = Installment(
        number = installmentNumber,
        dueDate = dueDate as String,
        amount = amount,
        amountDue = amountDue,
        status = status?.toInstallmentStatus(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        totalPaidAmount = totalPaidAmount,
        walletPaidAmount = walletPaidAmount,
        withWallet = withWallet,
    )

    /**
     * Exactly "branch", case-sensitive, makes a branch item; any other value, including null,
     * makes an ally item. Both kinds need a non-null extraServiceId that toInt can convert and a
     * non-null title, otherwise this throws. The branch or ally id is fixed at -1, a missing
     * required flag becomes false, and a missing price becomes 0.0.
     */
    private fun RentalsQuery.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        val isBranchExtraService = extraServiceType == "branch"
        val rentalExtraService =
            if (isBranchExtraService) BranchExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                branchId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            ) else AllyExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                allyId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            )
        return rentalExtraService
    }

    /**
     * newReturnTime joins the drop-off date and time with a literal T between them. A null part
     * appears as the text null, because string templates print null that way. extensionDays is
     * converted with toInt, and a null stays null.
     */
    private fun RentalsQuery.RentalDateExtensionRequest.toExtensionRequest() = ExtensionRequest(
        id = id,
        number = numberOfExtension,
        status = status?.toExtensionStatus(),
        statusLocalized = statusLocalized,
        requestNo = requestNo,
        newReturnTime = "$dropOffDate${'T'}$dropOffTime",
        duration = extensionDays?.toInt(),
        paymentMethod = paymentMethod.toPaymentMethod(),
        isPaid = isPaid,
        totalRemainingPrice = totalRemainingPrice,
    )

    /**
     * Reads every field from the nested rental. Unlike the other rental mappers, it passes
     * withInstallment itself to the payment message. It leaves isRentToOwn, rentPlan and
     * installments null, so basket entries never carry rent-to-own data.
     */
    fun BasketQuery.Collection.toRental(): Rental {
        return Rental(
            id = rental.id,
            status = rental.status.toRentalStatus(),
            statusLocalized = rental.statusLocalized,
            subStatus = rental.subStatus?.toRentalSubStatus(),
            subStatusLocalized = rental.subStatusLocalized,
            bookingNo = rental.bookingNo,
            numberOfDays = rental.numberOfDays,
            rate = rental.customerRate,
            cancelledReason = rental.cancelledReason,
            withWallet = rental.withWallet,
            withInstallment = rental.withInstallment,
            isPaid = rental.isPaid,
            paymentMethod = rental.paymentMethod.toPaymentMethod(),
            paymentStatusCode = rental.paymentStatusCode,
            paymentStatusMessage = getPaymentStatusMessage(rental.withInstallment, rental.paidInstallmentsCount, rental.paymentMethod, rental.paymentStatus),
            extraServices = rental.rentalExtraServices.map { it.toExtraServiceItem() },
            extensionRequests = rental.rentalDateExtensionRequests?.map { it.toExtensionRequest() },
            hasPendingExtensionRequests = rental.hasPendingExtensionRequests,
            branchId = rental.branchId,
            branchName = rental.branchName,
            allyCompanyId = rental.allyCompanyId,
            allyName = rental.allyName,
            userId = rental.userId,
            customerName = rental.customerName,
            customerMobile = rental.customerMobile,
            customerProfileImage = rental.customerProfileImage,
            customerRentalRate = rental.customerRentalRate,
            carId = rental.carId,
            carImage = rental.carImage,
            carMake = rental.makeName,
            carModel = rental.modelName,
            carYear = rental.year,
            pickupDate = rental.pickUpDate,
            pickupTime = rental.pickUpTime,
            pickupCityId = rental.pickUpCityId,
            pickupCityName = rental.pickUpCityName,
            dropOffDate = rental.dropOffDate,
            dropOffTime = rental.dropOffTime,
            dropOffCityId = rental.dropOffCityId,
            dropOffCityName = rental.dropOffCityName,
            dropOffBranchId = rental.dropOffBranchId,
            addsPrice = rental.addsPrice,
            dailyPrice = rental.dailyPrice,
            priceBeforeDiscount = rental.priceBeforeDiscount,
            priceBeforeTax = rental.priceBeforeTax,
            valueAddedTaxPercentage = rental.valueAddedTaxPercentage,
            pricePerDay = rental.pricePerDay,
            priceBeforeInsurance = rental.priceBeforeInsurance,
            totalInsurancePrice = rental.totalInsurancePrice,
            totalBookingPrice = rental.totalBookingPrice,
            taxValue = rental.taxValue,
            paidAmount = rental.paidAmount,
            totalAmountDue = rental.totalAmountDue,
            deliveryType = rental.deliverType,
            deliveryPrice = rental.deliveryPrice,
            deliverAddress = rental.deliverAddress,
            deliveryDistance = rental.deliveryDistance,
            deliveryLat = rental.deliverLat,
            deliveryLng = rental.deliverLng,
            handoverPrice = rental.handoverPrice,
            handoverInAnotherCity = rental.handoverAntherCity,
            discountType = rental.discountType,
            discountValue = rental.discountValue,
            discountPercentage = rental.discountPercentage,
            insuranceValue = rental.totalInsurancePrice,
            insuranceIncluded = rental.insuranceIncluded,
            couponCode = rental.couponCode,
            couponDiscount = rental.couponDiscount,
            isUnlimited = rental.isUnlimited,
            isUnlimitedFree = rental.isUnlimitedFree,
            unlimitedFeePerDay = rental.unlimitedFeePerDay,
            totalUnlimitedFee = rental.totalUnlimitedFee,
            isRentToOwn = null,
            rentPlan = null,
            installments = null,
        )
    }

    /**
     * Follows the same rules as the rentals version: "branch" picks a branch item, any other type
     * picks an ally item, and a null id or title throws.
     */
    private fun BasketQuery.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        val isBranchExtraService = extraServiceType == "branch"
        val rentalExtraService =
            if (isBranchExtraService) BranchExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                branchId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            ) else AllyExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                allyId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            )
        return rentalExtraService
    }

    /**
     * Follows the same rules as the rentals extension mapper: date and time are joined with T, and
     * a null status or duration stays null.
     */
    private fun BasketQuery.RentalDateExtensionRequest.toExtensionRequest() = ExtensionRequest(
        id = id,
        number = numberOfExtension,
        status = status?.toExtensionStatus(),
        statusLocalized = statusLocalized,
        requestNo = requestNo,
        newReturnTime = "$dropOffDate${'T'}$dropOffTime",
        duration = extensionDays?.toInt(),
        paymentMethod = paymentMethod.toPaymentMethod(),
        isPaid = isPaid,
        totalRemainingPrice = totalRemainingPrice,
    )

    /**
     * Rental details version of the extension mapper, with identical field handling.
     */
    private fun RentalDetailsQuery.RentalDateExtensionRequest.toExtensionRequest() = ExtensionRequest(
        id = id,
        number = numberOfExtension,
        status = status?.toExtensionStatus(),
        statusLocalized = statusLocalized,
        requestNo = requestNo,
        newReturnTime = "$dropOffDate${'T'}$dropOffTime",
        duration = extensionDays?.toInt(),
        paymentMethod = paymentMethod.toPaymentMethod(),
        isPaid = isPaid,
        totalRemainingPrice = totalRemainingPrice,
    )

    /**
     * Detail counterpart of the list mapper, with the same renames and defaults. The installment
     * flag for the payment message comes from a non-empty installments list. Rent-to-own plan and
     * installments are filled when present.
     */
    fun RentalDetailsQuery.Data.toRental() =
        Rental(
            id = rentalDetails.id,
            status = rentalDetails.status.toRentalStatus(),
            statusLocalized = rentalDetails.statusLocalized,
            subStatus = rentalDetails.subStatus?.toRentalSubStatus(),
            subStatusLocalized = rentalDetails.subStatusLocalized,
            bookingNo = rentalDetails.bookingNo,
            numberOfDays = rentalDetails.numberOfDays,
            rate = rentalDetails.customerRate,
            cancelledReason = rentalDetails.cancelledReason,
            withWallet = rentalDetails.withWallet,
            withInstallment = rentalDetails.withInstallment,
            isPaid = rentalDetails.isPaid,
            paymentMethod = rentalDetails.paymentMethod.toPaymentMethod(),
            paymentStatusCode = rentalDetails.paymentStatusCode,
            paymentStatusMessage = getPaymentStatusMessage(!rentalDetails.installments.isNullOrEmpty(), rentalDetails.paidInstallmentsCount, rentalDetails.paymentMethod, rentalDetails.paymentStatus),
            extraServices = rentalDetails.rentalExtraServices.map { it.toExtraServiceItem() },
            extensionRequests = rentalDetails.rentalDateExtensionRequests?.map { it.toExtensionRequest() },
            hasPendingExtensionRequests = rentalDetails.hasPendingExtensionRequests,
            branchId = rentalDetails.branchId,
            branchName = rentalDetails.branchName,
            allyCompanyId = rentalDetails.allyCompanyId,
            allyName = rentalDetails.allyName,
            userId = rentalDetails.userId,
            customerName = rentalDetails.customerName,
            customerMobile = rentalDetails.customerMobile,
            customerProfileImage = rentalDetails.customerProfileImage,
            customerRentalRate = rentalDetails.customerRentalRate,
            carId = rentalDetails.carId,
            carImage = rentalDetails.carImage,
            carMake = rentalDetails.makeName,
            carModel = rentalDetails.modelName,
            carYear = rentalDetails.year,
            pickupDate = rentalDetails.pickUpDate,
            pickupTime = rentalDetails.pickUpTime,
            pickupCityId = rentalDetails.pickUpCityId,
            pickupCityName = rentalDetails.pickUpCityName,
            dropOffDate = rentalDetails.dropOffDate,
            dropOffTime = rentalDetails.dropOffTime,
            dropOffCityId = rentalDetails.dropOffCityId,
            dropOffCityName = rentalDetails.dropOffCityName,
            dropOffBranchId = rentalDetails.dropOffBranchId,
            addsPrice = rentalDetails.addsPrice,
            dailyPrice = rentalDetails.dailyPrice,
            priceBeforeDiscount = rentalDetails.priceBeforeDiscount,
            priceBeforeTax = rentalDetails.priceBeforeTax,
            valueAddedTaxPercentage = rentalDetails.valueAddedTaxPercentage,
            pricePerDay = rentalDetails.pricePerDay,
            priceBeforeInsurance = rentalDetails.priceBeforeInsurance,
            totalInsurancePrice = rentalDetails.totalInsurancePrice,
            totalBookingPrice = rentalDetails.totalBookingPrice,
            taxValue = rentalDetails.taxValue,
            paidAmount = rentalDetails.paidAmount,
            totalAmountDue = rentalDetails.totalAmountDue,
            deliveryType = rentalDetails.deliverType,
            deliveryPrice = rentalDetails.deliveryPrice,
            deliverAddress = rentalDetails.deliverAddress,
            deliveryDistance = rentalDetails.deliveryDistance,
            deliveryLat = rentalDetails.deliverLat,
            deliveryLng = rentalDetails.deliverLng,
            handoverPrice = rentalDetails.handoverPrice,
            handoverInAnotherCity = rentalDetails.handoverAntherCity,
            discountType = rentalDetails.discountType,
            discountValue = rentalDetails.discountValue,
            discountPercentage = rentalDetails.discountPercentage,
            insuranceValue = rentalDetails.totalInsurancePrice,
            insuranceIncluded = rentalDetails.insuranceIncluded,
            couponCode = rentalDetails.couponCode,
            couponDiscount = rentalDetails.couponDiscount,
            isUnlimited = rentalDetails.isUnlimited,
            isUnlimitedFree = rentalDetails.isUnlimitedFree,
            unlimitedFeePerDay = rentalDetails.unlimitedFeePerDay,
            totalUnlimitedFee = rentalDetails.totalUnlimitedFee,
            isRentToOwn = rentalDetails.isRentToOwn,
            rentPlan = rentalDetails.ownCarDetails?.rentalOwnCarPlan?.toRentPlan(),
            installments = rentalDetails.installments?.map { it.toInstallment() },
        )

    /**
     * Copies the plan from the details query type, with noOfMonths becoming duration.
     */
    private fun RentalDetailsQuery.RentalOwnCarPlan.toRentPlan()= RentPlan(
        id = id,
        duration = noOfMonths,
        firstPayment = firstPayment,
        firstInstallment = firstInstallment,
        finalInstallment = finalInstallment,
        monthlyInstallment = monthlyInstallment,
    )

    /**
     * Has the same cast rule as the list version: dueDate must be a String at runtime, or the cast
     * throws.
     */
    private fun RentalDetailsQuery.Installment.toInstallment() = Installment(
        number = installmentNumber,
        dueDate = dueDate as String,
        amount = amount,
        amountDue = amountDue,
        status = status?.toInstallmentStatus(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        totalPaidAmount = totalPaidAmount,
        walletPaidAmount = walletPaidAmount,
        withWallet = withWallet,
    )

    /**
     * Uses the same branch-or-ally rule as the other extra service mappers, with the same non-null
     * requirements on the id and title.
     */
    private fun RentalDetailsQuery.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        val isBranchExtraService = this.extraServiceType == "branch"
        val rentalExtraService =
            if (isBranchExtraService) BranchExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                branchId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            ) else AllyExtraServiceItem(
                parentId = extraServiceId!!.toInt(),
                allyId = -1,
                isRequired = isRequired ?: false,
                title = title!!,
                subTitle = subtitle,
                description = description,
                totalPrice = this.totalServiceValue ?: 0.0,
            )
        return rentalExtraService
    }

    /**
     * Reads the customer profile through safe calls, so a missing profile leaves those fields null
     * and does not throw. Derived values: the initials come from the full name, the class from the
     * class code, and the age from the birth date. driverLicense defaults to an empty string, and
     * allyProfile is always null.
     */
    fun UserQuery.Data.toUser() = this.user.let {
        // isYakeenVerified is true when the profile says verified. Otherwise it copies the profile
        // flag, false or null, only when yakeenTriesLeft is below 2. With 2 or more tries left, or
        // no count at all, it is null. Example: unverified with 1 try left gives false; unverified
        // with 3 left gives null.
        User(
            allyProfile = null,
            dob = it.customerProfile?.dob,
            driverLicenseStatus = it.customerProfile?.driverLicenseStatus,
            firstName = it.customerProfile?.firstName,
            userShortName = getCustomerShortName(it.customerProfile?.name),
            gender = it.customerProfile?.genderLocalized,
            id = it.id,
            lastName = it.customerProfile?.lastName,
            licenseFrontImage = it.customerProfile?.licenseFrontImage,
            licenseSelfieImage = it.customerProfile?.licenseSelfieImage,
            passportFrontImage = it.customerProfile?.passportFrontImage,
            mobile = it.mobile,
            name = it.customerProfile?.name,
            nid = it.customerProfile?.nid,
            status = it.customerProfile?.status,
            profileImage = it.profileImage,
            className = getCustomerClass(it.customerProfile?.customerClass),
            customerClassLocalized = it.customerProfile?.customerClassLocalized,
            companyName = it.customerProfile?.companyName,
            email = it.customerProfile?.email,
            driverLicense = it.customerProfile?.driverLicense ?: "",
            driverLicenseExpireAt = it.customerProfile?.driverLicenseExpireAt,
            nationalIdVersion = it.customerProfile?.nationalIdVersion,
            nationalIdExpireAt = it.customerProfile?.nationalIdExpireAt,
            passportNumber = it.customerProfile?.passportNumber,
            passportExpireAt = it.customerProfile?.passportExpireAt,
            nationalityName = it.customerProfile?.nationality?.name,
            age = getUserAge(it.customerProfile?.dob),
            cityId = it.customerProfile?.city?.id,
            cityName = it.customerProfile?.city?.name,
            isYakeenVerified = if (it.customerProfile?.isYakeenVerified == true) true
            else if (it.customerProfile?.yakeenTriesLeft?.let { triesLeft -> triesLeft < 2 } == true) it.customerProfile?.isYakeenVerified
            else null
        )
    }

    /**
     * A null or empty birth date gives null. Anything else goes to
     * DateTIme.getNumberOfYearsFromCurrentDate.
     */
    private fun getUserAge(dob: String?): Int? {
        return if(!dob.isNullOrEmpty()) DateTIme.getNumberOfYearsFromCurrentDate(dob) else null
    }

    /**
     * Compares the code with each class value in the order gold, bronze, private. No match,
     * including null, gives BASIC_MEMBER.
     */
    private fun getCustomerClass(customerClass: String?): UserClass {
        return when {
            customerClass == UserClass.GOLD_MEMBER.value -> UserClass.GOLD_MEMBER
            customerClass == UserClass.BRONZE_MEMBER.value -> UserClass.BRONZE_MEMBER
            customerClass == UserClass.PRIVATE_MEMBER.value -> UserClass.PRIVATE_MEMBER
            else -> UserClass.BASIC_MEMBER
        }
    }

    /**
     * Makes one RejectReason per rejected reason, in order, keeping both the body and its enBody
     * text.
     */
    fun RejectReasonsQuery.Data.toRejectList() = rejectedReasons.map { it.toRejectReason() }

    private fun RejectReasonsQuery.RejectedReason.toRejectReason() = RejectReason(
        id = id,
        body = body,
        bodyEn = enBody,
    )

    /**
     * Merges the price query's figures with the rental view. Most fields take the price-details
     * value first and fall back to the view. Delivery price, add-ons, insurance value, discount
     * value, drop-off city and coupon title come only from the view. rentalView may be null; then
     * only price-detail values remain and the id becomes "-101".
     */
    fun CarRentPriceDetails.toCarRentPriceDetailsView(
        rentalView: RentalView?,
        isDelivery: Boolean
    ): CarRentPriceDetailsView {
        // Installment figures, when all present, decide the payment status instead of the rental's own status
        val hasInstallmentDetails = totalInstallments != null && totalCompletedInstallments != null &&
                installmentsTotalPaidAmount != null && installmentsTotalRemainingDueAmount != null
        // With installment figures, the status stays upcoming until the completed count reaches
        // the total. Example: 3 of 6 completed gives upcoming_installment; 6 of 6 gives
        // paid_and_amount_received. Without them the view's own code is used, and it may be null.
        val paymentStatusCode = if (hasInstallmentDetails) {
            if (totalCompletedInstallments!! < totalInstallments!!)
                "upcoming_installment"
            else
                "paid_and_amount_received"
        } else {
            rentalView?.paymentStatusCode
        }
        // The message follows the same split, plus one extra case: a view code of
        // successful_payment is shown with the paid_and_amount_received text. In every other case
        // the view's message is reused unchanged.
        val paymentStatusMessage = if (hasInstallmentDetails) {
            if (totalCompletedInstallments!! < totalInstallments!!)
                applicationResource.getString(R.string.upcoming_installment)
            else
                applicationResource.getString(R.string.paid_and_amount_received)
        } else if (paymentStatusCode == "successful_payment") {
            applicationResource.getString(R.string.paid_and_amount_received)
        } else {
            rentalView?.paymentStatusMessage
        }
        // Numbers pass through removeTrailingZeros before display. discountValue becomes null for
        // 0.0 and uses the discount format otherwise. handoverAnotherCity falls back to false when
        // neither source has it. The icon and colour resources are both chosen from the
        // paymentStatusCode worked out above.
        return CarRentPriceDetailsView(
            id = rentalView?.id ?: "-101",
            isDeliveryServiceEnabled = isDelivery,
            addsPrice = rentalView?.addsPrice?.removeTrailingZeros(),
            dailyPrice = dailyPrice?.removeTrailingZeros() ?: rentalView?.dailyPrice?.removeTrailingZeros(),
            deliveryPrice = rentalView?.deliveryPrice?.removeTrailingZeros(),
            deliveryType = getDeliveryType(rentalView?.handoverInAnotherCity, isDelivery, rentalView?.deliveryType),
            totalDeliveryPrice = rentalView?.totalDeliveryPrice,
            discountPercentage = discountPercentage?.removeTrailingZeros() ?: rentalView?.discountPercentage?.removeTrailingZeros(),
            discountType = discountType ?: rentalView?.discountType,
            discountValue = rentalView?.discountValue?.let { if (it != 0.0) applicationResource.getString(R.string.get_discount_price_format, it.removeTrailingZeros()) else null },
            insuranceIncluded = insuranceIncluded ?: rentalView?.insuranceIncluded,
            insuranceValue = rentalView?.totalInsurancePrice?.removeTrailingZeros(),
            numberOfDays = numberOfDays ?: rentalView?.numberOfDays,
            priceBeforeDiscount = priceBeforeDiscount?.removeTrailingZeros() ?: rentalView?.priceBeforeDiscount?.removeTrailingZeros(),
            priceBeforeInsurance = priceBeforeInsurance?.removeTrailingZeros() ?: rentalView?.priceBeforeInsurance?.removeTrailingZeros(),
            priceBeforeTax = priceBeforeTax?.removeTrailingZeros() ?: rentalView?.priceBeforeTax?.removeTrailingZeros(),
            pricePerDay = pricePerDay?.removeTrailingZeros() ?: rentalView?.pricePerDay?.removeTrailingZeros(),
            taxValue = taxValue?.removeTrailingZeros() ?: rentalView?.taxValue?.removeTrailingZeros(),
            totalPrice = (totalPrice ?: rentalView?.totalBookingPrice)?.removeTrailingZeros(),
            valueAddedTaxPercentage = (valueAddedTaxPercentage ?: rentalView?.valueAddedTaxPercentage)?.removeTrailingZeros(),
            couponTitle = rentalView?.couponTitle,
            couponPriceDiscount = if (couponDiscount != null)
                getCouponPriceDiscountFormatted(couponDiscount)
            else
                rentalView?.couponDiscount,
            showTaxMessage = true,
            handoverAnotherCity = handoverAnotherCity ?: rentalView?.handoverInAnotherCity ?: false,
            dropOffCityName = rentalView?.dropOffCityName ?: "",
            handoverAnotherCityPrice = getHandoverAnotherCityInvoicePrice(
                handoverAnotherCity
                    ?: rentalView?.handoverInAnotherCity,
                handoverPrice?.removeTrailingZeros() ?: rentalView?.handoverPrice
            ),
            extraServiceItemViewList = mutableListOf<ExtraServiceItemView>().apply {
                // The unlimited kilometres card goes first, then the view's other extras. Unlike
                // getExtraServices, this list has no insurance item. A null card or a null extras
                // list adds nothing.
                rentalView?.unlimitedExtraService?.let { add(it) }
                rentalView?.allExtraServices?.let { addAll(it) }
            },
            walletAmount = walletAmount,
            totalAmountDue = totalAmountDue,
            totalInstallments = totalInstallments,
            totalCompletedInstallments = totalCompletedInstallments,
            installmentsTotalPaidAmount = installmentsTotalPaidAmount,
            installmentsTotalRemainingDueAmount = installmentsTotalRemainingDueAmount,
            bookingNo = bookingNo ?: rentalView?.bookingNo,
            rentPlan = rentPlan ?: rentalView?.rentPlan,
            ownCarPriceBeforeInsurance = ownCarPriceBeforeInsurance,
            ownCarAddsPrice = ownCarAddsPrice,
            ownCarPriceBeforeTax = ownCarPriceBeforeTax,
            ownCarTaxValue = ownCarTaxValue,
            ownCarTotalPrice = ownCarTotalPrice,
            totalExtensionsDays = totalExtensionsDays,
            totalExtensionsPrice = totalExtensionsPrice,
            paymentStatusMessage = paymentStatusMessage,
            paymentStatusResId = getPaymentStatusResId(paymentStatusCode),
            paymentStatusMessageResId = getPaymentStatusMessageResId(paymentStatusCode),
        )
    }

    /**
     * Picks the icon by status code: a green check for the paid, refund and successful-payment
     * codes, yellow for an upcoming installment, and red for refund_with_discount. Any other code,
     * or null, gives no icon.
     */
    private fun getPaymentStatusResId(paymentStatusCode: String?) = when (paymentStatusCode) {
        "paid_and_amount_received" -> R.drawable.ic_check_green
        "partial_refund" -> R.drawable.ic_check_green
        "successful_payment" -> R.drawable.ic_check_green
        "full_refund" -> R.drawable.ic_check_green
        "upcoming_installment" -> R.drawable.ic_check_yellow
        "refund_with_discount" -> R.drawable.ic_check_red
        else -> null
    }

    /**
     * Picks the text colour for the same codes, in the same colour families as the icons. Unknown
     * or null codes give null.
     */
    private fun getPaymentStatusMessageResId(paymentStatusCode: String?) =
        when (paymentStatusCode) {
            "paid_and_amount_received" -> R.color.extra_service_green
            "partial_refund" -> R.color.extra_service_green
            "successful_payment" -> R.color.extra_service_green
            "full_refund" -> R.color.extra_service_green
            "upcoming_installment" -> R.color.yellow
            "refund_with_discount" -> R.color.primary_red
            else -> null
        }

    /**
     * Without a district, the area name is returned as it is. With one, even an empty district,
     * String.format fills area_format with the area and then the district.
     */
    fun getAreaFormatted(areaName: String, districtName: String?): String {
        var area = areaName
        if (districtName != null) {
            area = String.format(applicationResource.getString(R.string.area_format), areaName, districtName)
        }
        return area
    }

    /**
     * In another city with delivery on, the type is forced to one_way. Otherwise the given type is
     * lowercased, and null becomes an empty string. Example: another city, delivery true and type
     * two_ways gives one_way; the same city with TWO_WAYS gives two_ways.
     */
    private fun getDeliveryType(
        handoverAnotherCity: Boolean?,
        isDelivery: Boolean,
        deliverType: String?
    ) = if (handoverAnotherCity == true && isDelivery) "one_way" else (deliverType ?: "").lowercase()

    /**
     * Outside another city the amount is the text "0". In another city it is the given price, or
     * an empty string when that is null. The amount always goes inside handover_price_format.
     */
    private fun getHandoverAnotherCityInvoicePrice(handoverAnotherCity: Boolean?, handoverPrice: String?) =
        applicationResource.getString(
            R.string.handover_price_format,
            if (handoverAnotherCity == true) handoverPrice ?: ""
            else "0"
        )

    /**
     * Same list shape as the rentals and basket lists, built from urgent rental entries.
     */
    fun UrgentRentalsQuery.Data.toUrgentRentalsList() = this.allyUrgentRentals.let {
        ListData(
            metadata = it.metadata.toListMetadata(),
            list = toUrgentRentalsList(it.collection),
        )
    }

    /**
     * Copies the urgent rentals page fields unchanged.
     */
    private fun UrgentRentalsQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(
        currentPage = currentPage,
        limitValue = limitValue,
        totalCount = totalCount,
        totalPages = totalPages,
    )

    /**
     * Maps each urgent entry in order.
     */
    private fun toUrgentRentalsList(allyUserRentals: List<UrgentRentalsQuery.Collection>) = allyUserRentals.map {
        it.toUrgentRental()
    }

    /**
     * Flattens an urgent rental: date and time pairs are joined with a literal T, and the car type
     * is make, model and year separated by spaces. Only the first extension request feeds the
     * extension fields. withRentalPackages needs monthlyRental true and isRentToOwn exactly false,
     * so a null isRentToOwn gives false. With no extension requests, the return date-time is still
     * a string, with the text null on both sides of T.
     */
    private fun UrgentRentalsQuery.Collection.toUrgentRental() = UrgentRental(
        id = id,
        status = status.toRentalStatus(),
        pickupDatetime = "$pickUpDate${'T'}$pickUpTime",
        dropOffDatetime = "$dropOffDate${'T'}$dropOffTime",
        duration = numberOfDays,
        bookingNumber = bookingNo,
        branchName = branchName,
        carType = "$makeName $modelName $year",
        totalPrice = totalBookingPrice,
        paymentMethod = paymentMethod.toPaymentMethod(),
        paymentStatusMessage = getPaymentStatusMessage(!installments.isNullOrEmpty(), paidInstallmentsCount, paymentMethod, paymentStatus),
        withRentalPackages = monthlyRental == true && isRentToOwn == false,
        extensionRequestNumber = rentalDateExtensionRequests?.firstOrNull()?.numberOfExtension,
        extensionReturnDatetime = "${rentalDateExtensionRequests?.firstOrNull()?.dropOffDate}${'T'}${rentalDateExtensionRequests?.firstOrNull()?.dropOffTime}",
        extensionDuration = rentalDateExtensionRequests?.firstOrNull()?.numberOfDays,
        isPaid = isPaid,
        isRentToOwn = isRentToOwn,
        rentPlan = ownCarDetails?.rentalOwnCarPlan?.toRentPlan(),
        installments = installments?.map { it.toInstallment() }
    )

    /**
     * Copies the urgent query's plan, with noOfMonths becoming duration.
     */
    private fun UrgentRentalsQuery.RentalOwnCarPlan.toRentPlan()= RentPlan(
        id = id,
        duration = noOfMonths,
        firstPayment = firstPayment,
        firstInstallment = firstInstallment,
        finalInstallment = finalInstallment,
        monthlyInstallment = monthlyInstallment,
    )

    /**
     * Has the same cast rule as the other installment mappers: dueDate must be a String at
     * runtime.
     */
    private fun UrgentRentalsQuery.Installment.toInstallment() = Installment(
        number = installmentNumber,
        dueDate = dueDate as String,
        amount = amount,
        amountDue = amountDue,
        status = status?.toInstallmentStatus(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        totalPaidAmount = totalPaidAmount,
        walletPaidAmount = walletPaidAmount,
        withWallet = withWallet,
    )

    /**
     * Order matters: the installment check runs first, so an installment rental never reaches the
     * method checks and gets null when no paid count is given. Cash always reads as paid
     * successfully. Online does only when paymentStatus is true. Any other method gives null.
     * Example: installments with count "2" passes "2" into successful_paid_installments.
     */
    private fun getPaymentStatusMessage(
        withInstallment: Boolean,
        paidInstallmentsCount: String?,
        paymentMethod: com.zentavo.moneam.type.PaymentMethod?,
        paymentStatus: Boolean?
    ): String? = when {
        withInstallment -> if (!paidInstallmentsCount.isNullOrEmpty()) {
            applicationResource.getString(
                R.string.successful_paid_installments,
                paidInstallmentsCount
            )
        } else {
            null
        }
        paymentMethod == com.zentavo.moneam.type.PaymentMethod.CASH -> {
            applicationResource.getString(R.string.paid_successfully)
        }
        paymentMethod == com.zentavo.moneam.type.PaymentMethod.ONLINE -> {
            if (paymentStatus == true) {
                applicationResource.getString(R.string.paid_successfully)
            } else {
                null
            }
        }
        else -> null
    }

    /**
     * Only four network statuses have a domain match. Any other value, unknown included, becomes
     * null.
     */
    private fun com.zentavo.moneam.type.RentalStatus.toRentalStatus() = when (this) {
        com.zentavo.moneam.type.RentalStatus.PENDING -> RentalStatus.Pending
        com.zentavo.moneam.type.RentalStatus.CONFIRMED -> RentalStatus.Confirmed
        com.zentavo.moneam.type.RentalStatus.CAR_RECEIVED -> RentalStatus.CarReceived
        com.zentavo.moneam.type.RentalStatus.INVOICED -> RentalStatus.Invoiced
        else -> null
    }

    /**
     * Maps fourteen sub-statuses one to one to same-named domain values. Any other value gives
     * null.
     */
    private fun SubRentalStatus.toRentalSubStatus() = when (this) {
        SubRentalStatus.ALLY_DECLINED -> RentalSubStatus.AllyDeclined
        SubRentalStatus.BASKET -> RentalSubStatus.Basket
        SubRentalStatus.BOOKING_EXTENDED -> RentalSubStatus.BookingExtended
        SubRentalStatus.CANCELLED_AFTER_CONFIRM -> RentalSubStatus.CancelledAfterConfirm
        SubRentalStatus.CLOSED_AFTER_CONFIRM -> RentalSubStatus.ClosedAfterConfirm
        SubRentalStatus.CUSTOMER_CARE -> RentalSubStatus.CustomerCare
        SubRentalStatus.DUE_INVOICE -> RentalSubStatus.DueInvoice
        SubRentalStatus.LATE_CONFIRMATION -> RentalSubStatus.LateConfirmation
        SubRentalStatus.NEW_REQUEST -> RentalSubStatus.NewRequest
        SubRentalStatus.PENDING_EXTEND -> RentalSubStatus.PendingExtend
        SubRentalStatus.PENDING_REVIEW -> RentalSubStatus.PendingReview
        SubRentalStatus.PICKUP_OVERDUE -> RentalSubStatus.PickupOverdue
        SubRentalStatus.RATED -> RentalSubStatus.Rated
        SubRentalStatus.REJECTED_EXTEND -> RentalSubStatus.RejectedExtend
        else -> null
    }

    /**
     * Makes one entry per filtered status, keeping the raw status text as the id and parsing it
     * with the string mapper below. If the count object or its filtered statuses are missing, the
     * result is null, not an empty list.
     */
    fun RentalsStatisticsQuery.Data.toRentalsStatistics(): List<RentalStatistics>? {
        return this.allyUrgentRentalsCount?.filteredStatuses?.map { RentalStatistics(
            id = it.status,
            rentalStatus = it.status.toRentalStatus(),
            rentalsCount = it.count,
        ) }
    }

    /**
     * Parses without regard to case. ally_declined maps to Declined, a value that the network-enum
     * mapper above never produces. Unknown text gives null.
     */
    private fun String.toRentalStatus() = when (this.lowercase()) {
        "confirmed" -> RentalStatus.Confirmed
        "pending" -> RentalStatus.Pending
        "car_received" -> RentalStatus.CarReceived
        "ally_declined" -> RentalStatus.Declined
        "invoiced" -> RentalStatus.Invoiced
        else -> null
    }

    /**
     * Reverse mapping from domain to network status. The when has no else, so adding a
     * RentalStatus value requires a branch here before it compiles. Declined has no network
     * counterpart and maps to UNKNOWN__.
     */
    fun RentalStatus.toRentalStatus() = when (this) {
        RentalStatus.Pending -> com.zentavo.moneam.type.RentalStatus.PENDING
        RentalStatus.Confirmed -> com.zentavo.moneam.type.RentalStatus.CONFIRMED
        RentalStatus.Declined -> com.zentavo.moneam.type.RentalStatus.UNKNOWN__
        RentalStatus.CarReceived -> com.zentavo.moneam.type.RentalStatus.CAR_RECEIVED
        RentalStatus.Invoiced -> com.zentavo.moneam.type.RentalStatus.INVOICED
    }

    /**
     * The when covers every network value, so a new network value needs a branch here. UNKNOWN__
     * becomes null.
     */
    private fun RentalDateExtensionStatus.toExtensionStatus() = when (this) {
        RentalDateExtensionStatus.CANCELLED -> ExtensionStatus.Cancelled
        RentalDateExtensionStatus.CONFIRMED -> ExtensionStatus.Confirmed
        RentalDateExtensionStatus.PAID -> ExtensionStatus.Paid
        RentalDateExtensionStatus.PENDING -> ExtensionStatus.Pending
        RentalDateExtensionStatus.REJECTED -> ExtensionStatus.Rejected
        RentalDateExtensionStatus.WAITING_FOR_PAYMENT -> ExtensionStatus.WaitingForPayment
        RentalDateExtensionStatus.UNKNOWN__ -> null
    }

    /**
     * Covers every network payment method. UNKNOWN__ becomes null, which Rental carries as a
     * missing payment method.
     */
    private fun com.zentavo.moneam.type.PaymentMethod.toPaymentMethod() = when (this) {
        com.zentavo.moneam.type.PaymentMethod.CASH -> PaymentMethod.Cash
        com.zentavo.moneam.type.PaymentMethod.ONLINE -> PaymentMethod.Online
        com.zentavo.moneam.type.PaymentMethod.UNKNOWN__ -> null
    }

    /**
     * Maps eight installment statuses to same-named domain values. The else turns anything else,
     * unknown included, into null.
     */
    private fun InstallmentStatus.toInstallmentStatus() = when (this) {
        InstallmentStatus.DUE -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.Due
        InstallmentStatus.UPCOMING -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.Upcoming
        InstallmentStatus.PAID -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.Paid
        InstallmentStatus.OVERDUE -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.Overdue
        InstallmentStatus.FULLY_REFUNDED -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.FullyRefunded
        InstallmentStatus.PARTIALLY_REFUNDED -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.PartiallyRefunded
        InstallmentStatus.NOT_COLLECTED -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.NotCollected
        InstallmentStatus.NOT_COLLECTABLE -> com.zentavo.allie.features.rentals.module.domain.InstallmentStatus.NotCollectable
        else -> null
    }

    /**
     * Installment payment methods use their own network enum but share the domain PaymentMethod.
     * Values other than online and cash give null.
     */
    private fun InstallmentPaymentMethod.toPaymentMethod() = when (this) {
        InstallmentPaymentMethod.ONLINE -> PaymentMethod.Online
        InstallmentPaymentMethod.CASH -> PaymentMethod.Cash
        else -> null
    }

    /**
     * Builds the price details. Fields this query does not supply are set to null, and
     * toCarRentPriceDetailsView takes some of them, such as the booking number, from the rental
     * view. Installment counts are derived as the list size and the number of entries with PAID
     * status. Example: an empty list gives 0 and 0, which counts as fully paid there when both
     * amount fields are present. A null list leaves both counts null, so that branch is skipped.
     */
    fun RentalAboutPriceQuery.RentalAboutPrice.toCarRentPriceDetails() = CarRentPriceDetails(
        addsPrice = addsPrice,
        dailyPrice = dailyPrice,
        deliveryPrice = deliveryPrice,
        deliveryType = null,
        discountPercentage = discountPercentage,
        discountType = discountType,
        discountValue = discountValue,
        insuranceIncluded = insuranceIncluded,
        insuranceValue = null,
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount,
        priceBeforeInsurance = priceBeforeInsurance,
        priceBeforeTax = priceBeforeTax,
        pricePerDay = pricePerDay,
        taxValue = taxValue,
        totalPrice = totalPrice,
        valueAddedTaxPercentage = valueAddedTaxPercentage,
        handoverPrice = handoverPrice,
        isUnlimited = isUnlimited,
        handoverAnotherCity = handoverAntherCity,
        isUnlimitedFree = isUnlimitedFree,
        unlimitedFeePerDay = unlimitedFeePerDay,
        totalUnlimitedFee = totalUnlimitedFee,
        couponDiscount = couponDiscount,
        couponErrorMessage = null,
        totalAmountDue = totalAmountDue,
        handoverInTheSameCityPrice = null,
        couponCode = couponCode,
        walletAmount = totalWalletPaidAmount,
        availablePaymentMethods = null,
        rentPlan = ownCarDetails?.rentalOwnCarPlan?.toRentPlan(),
        totalInstallments = installments?.size,
        totalCompletedInstallments = installments?.count { it.status == com.zentavo.moneam.type.InstallmentStatus.PAID },
        installmentsTotalPaidAmount = completedInstallmentsAmount,
        installmentsTotalRemainingDueAmount = remainingDueInstallmentsAmount,
        bookingNo = null,
        ownCarPriceBeforeInsurance = totalRtoInstallmentsAmount,
        ownCarAddsPrice = totalAddsPrice,
        ownCarPriceBeforeTax = rtoPriceBeforeTax,
        ownCarTaxValue = rtoTaxValue,
        ownCarTotalPrice = totalOfTheRentToOwnPrice,
        totalExtensionsDays = totalExtensionsDays,
        totalExtensionsPrice = totalExtensionsPrice,
    )

    /**
     * Copies the price query's plan, with noOfMonths becoming duration, like the other query
     * types.
     */
    private fun RentalAboutPriceQuery.RentalOwnCarPlan.toRentPlan()= RentPlan(
        id = id,
        duration = noOfMonths,
        firstPayment = firstPayment,
        firstInstallment = firstInstallment,
        finalInstallment = finalInstallment,
        monthlyInstallment = monthlyInstallment,
    )

}
