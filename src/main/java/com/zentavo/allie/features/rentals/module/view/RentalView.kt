/*
 * Holds one rental booking as a flat, immutable record for display, gathering status, payment,
 * extras, branch, ally, customer, car, date, price, delivery, discount, coupon, unlimited and
 * rent-to-own data into a single object. It has no behavior of its own. Callers fill it in one
 * constructor call, and copy produces a changed instance. Nothing here parses, computes or checks
 * any value.
 */
package com.zentavo.allie.features.rentals.module.view

import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.RentalSubStatus
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest
import com.zentavo.allie.features.rentals.module.domain.Installment
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.domain.RentPlan
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.allie.features.rentals.module.view.extraService.UnlimitedExtraServiceView

/**
 * Only id and handoverPrice are non-null, so readers must handle null for every other field. A
 * Boolean? such as isPaid has three states, so null is not the same as false. As a data class,
 * equals and hashCode cover every constructor property, including the lists compared element by
 * element, so two views differing in any one field are unequal. Amounts mix types: most are
 * Double, but totalDeliveryPrice, couponDiscount and handoverPrice are String and rate is Float,
 * so combining them needs conversion first. Dates and times are kept as unparsed Strings.
 */
data class RentalView(
    val id: String,
    val status: RentalStatus?,
    val statusLocalized: String?,
    val subStatus: RentalSubStatus?,
    val subStatusLocalized: String?,
    val bookingNo: String?,
    val numberOfDays: Int?,
    val rate: Float?,
    val cancelledReason: String?,

    // Payment
    val withWallet: Boolean?,
    val withInstallment: Boolean?,
    val isPaid: Boolean?,
    val paymentMethod: PaymentMethod?,
    val paymentStatus: String?,
    val paymentColorResId: Int?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,

    // Extra services and extensions
    val allExtraServices: List<ExtraServiceItemView>?,
    val unlimitedExtraService: UnlimitedExtraServiceView?,
    val extensionRequests: List<ExtensionRequest>?,
    val hasPendingExtensionRequests: Boolean?,

    // Branch
    val branchId: String?,
    val branchName: String?,

    // Ally
    val allyCompanyId: String?,
    val allyName: String?,

    // Customer
    val userId: String?,
    val customerName: String?,
    val customerMobile: String?,
    val customerProfileImage: String?,
    val customerRentalRate: Double?,

    // Car
    val carId: String?,
    val carImage: String?,
    val carMake: String?,
    val carModel: String?,
    val carYear: String?,

    // Booking dates
    val pickupDate: String?,
    val pickupTime: String?,
    val pickupCityId: String?,
    val pickupCityName: String?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val dropOffCityId: String?,
    val dropOffCityName: String?,
    val dropOffBranchId: String?,

    // Booking amounts
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val priceBeforeDiscount: Double?,
    val priceBeforeTax: Double?,
    val valueAddedTaxPercentage: Double?,
    val pricePerDay: Double?,
    val priceBeforeInsurance: Double?,
    val totalInsurancePrice: Double?,
    val totalBookingPrice: Double?,
    val taxValue: Double?,
    val paidAmount: Double?,
    val totalAmountDue: Double?,

    // Delivery
    val deliveryType: String?,
    val deliveryPrice: Double?,
    val totalDeliveryPrice: String?,
    val deliverAddress: String?,
    val deliveryDistance: Double?,
    val deliveryLat: Double?,
    val deliveryLng: Double?,
    val userDeliveryDistance: String?,
    val handoverPrice: String,
    val handoverInAnotherCity: Boolean?,

    // Discount and insurance
    val discountType: String?,
    val discountValue: Double?,
    val discountPercentage: Double?,
    val insuranceValue: Double?,
    val insuranceIncluded: Boolean?,

    // Coupon
    val couponCode: String?,
    val couponDiscount: String?,
    val couponTitle: String?,

    // Unlimited
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,

    // Rent-to-own
    val isRentToOwn: Boolean?,
    val rentPlan: RentPlan?,
    val installments: List<Installment>?
)
