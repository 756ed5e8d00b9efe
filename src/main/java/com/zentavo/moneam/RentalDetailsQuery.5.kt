/*
 * Defines a GraphQL query, built on the Apollo client API, that fetches one rental's details by
 * its id. The query object carries only that id, and RentalDetails holds the fields describing the
 * rental as typed Kotlin properties. Enum-typed fields such as status, sub-status and payment
 * method use the generated types from the type package, so values outside those enums cannot be
 * held.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * The single id argument is the query's only input. Data serves as both the raw response type and
 * the result type, so callers receive the parsed data with no separate mapping step.
 */
class RentalDetailsQuery(
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {

  /**
   * The class has an empty body, so it holds values and has no behaviour. Only __typename, id,
   * status, paymentMethod, valueAddedTaxPercentage, pricePerDay, taxValue, withInstallment and
   * withWallet are non-null, so these must be supplied when an instance is built. __typename is
   * the only one with a default, "Rental", and every other property has to be passed explicitly,
   * even when its value is null. Because every property is a val, an updated rental means building
   * a new instance rather than changing an existing one.
   */
  class RentalDetails(
    val __typename: String = "Rental",
    val id: String,
    val status: RentalStatus,
    val subStatus: SubRentalStatus?,
    val allyCompanyId: String?,
    val pickUpDate: String?,
    val dropOffDate: String?,
    val makeName: String?,
    val modelName: String?,
    val versionName: String?,
    val paymentMethod: PaymentMethod,
    val customerRentalRate: Double?,
    val isPaid: Boolean?,
    val customerName: String?,
    val deliveryDistance: Double?,
    val customerProfileImage: String?,
    val year: String?,
    val dropOffCityId: String?,
    val dropOffCityName: String?,
    val userId: String?,
    val carId: String?,
    val bookingNo: String?,
    val carImage: String?,
    val customerMobile: String?,
    val cancelledReason: String?,
    val valueAddedTaxPercentage: Double,
    val pricePerDay: Double,
    val priceBeforeInsurance: Double?,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val taxValue: Double,
    val pickUpTime: String?,
    val pickUpCityName: String?,
    val pickUpCityId: String?,
    val numberOfDays: Int?,
    val branchId: String?,
    val allyRate: Double?,
    val customerRate: Double?,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val priceBeforeDiscount: Double?,
    val priceBeforeTax: Double?,
    val statusLocalized: String?,
    val subStatusLocalized: String?,
    val dropOffTime: String?,
    val branchName: String?,
    val allyName: String?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val rentalExtraServices: List<RentalExtraService>?,
    val deliverAddress: String?,
    val deliverType: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val handoverPrice: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val handoverAntherCity: Boolean?,
    val dropOffBranchId: String?,
    /**
     * Payment status of rental
     */
    val paymentStatus: Boolean?,
    /**
     * Payment status of rental
     */
    val paymentStatusCode: String?,
    /**
     * Payment status of rental
     */
    val paymentStatusMessage: String?,
    /**
     * Paid amount from rental
     */
    val paidAmount: Double?,
    /**
     * Amount to be paid
     */
    val totalAmountDue: Double?,
    /**
     * Rental date extension requests
     */
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    /**
     * Whether this rental has any pending date extension request
     */
    val hasPendingExtensionRequests: Boolean?,
    /**
     * True if this booking is made with installment
     */
    val withInstallment: Boolean,
    /**
     * True if this booking is made using wallet amount
     */
    val withWallet: Boolean,
    val paidInstallmentsCount: String?,
    val isRentToOwn: Boolean?,
    /**
     * List of installments associated with this booking
     */
    val installments: List<Installment>?,
    /**
     * Own car rent details
     */
    val ownCarDetails: OwnCarDetails?
  ) {
  }
}
