/*
 * Holds one rental's price breakdown as nullable values: base and daily prices, discounts,
 * delivery and handover charges, insurance, tax, unlimited fees, coupon state, wallet and
 * installment amounts, ownCar variants and extension totals. Nothing is computed or checked here,
 * so totalPrice and totalAmountDue are stored as given and nothing ties them to the parts they
 * summarize.
 */
package com.zentavo.allie.features.rentals.module.domain

import com.zentavo.allie.features.rentals.module.domain.extraService.AllyExtraServiceItem
import com.zentavo.allie.features.rentals.module.domain.extraService.BranchExtraServiceItem

/**
 * Every property is nullable, but only some default to null; deliveryType, handoverPrice,
 * couponCode, the installment fields and the ownCar values have no default, so each constructor
 * call must pass them, even if only as null. As a data class, equality compares every property,
 * including both extra-service lists, and copy() changes single values.
 */
data class CarRentPriceDetails (
    val addsPrice: Double? = null,
    val dailyPrice: Double? = null,
    val discountPercentage: Double? = null,
    val deliveryPrice: Double? = null,
    val deliveryType: String?,
    val discountType: String? = null,
    val discountValue: Double? = null,
    val insuranceIncluded: Boolean? = null,
    val insuranceValue: Double? = null,
    val numberOfDays: Int? = null,
    val priceBeforeDiscount: Double? = null,
    val priceBeforeInsurance: Double? = null,
    val priceBeforeTax: Double? = null,
    val pricePerDay: Double? = null,
    val taxValue: Double? = null,
    val totalPrice: Double? = null,
    val valueAddedTaxPercentage: Double? = null,
    val allyExtraServiceList: List<AllyExtraServiceItem>? = null,
    val branchExtraServiceList: List<BranchExtraServiceItem>? = null,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val handoverAnotherCity: Boolean?,
    val handoverInTheSameCityPrice: Double?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponDiscount: Double?,
    val couponErrorMessage: String?,
    val isCouponApplied: Boolean? = null,
    val couponCode: String?,
    val availablePaymentMethods: String?,
    val walletAmount: Double?,
    val totalAmountDue: Double?,
    val totalInstallments: Int?,
    val totalCompletedInstallments: Int?,
    val installmentsTotalPaidAmount: Double?,
    val installmentsTotalRemainingDueAmount: Double?,
    val bookingNo: String?,
    val rentPlan: RentPlan?,
    val ownCarPriceBeforeInsurance: Double?,
    val ownCarAddsPrice: Double?,
    val ownCarPriceBeforeTax: Double?,
    val ownCarTaxValue: Double?,
    val ownCarTotalPrice: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?,
)
