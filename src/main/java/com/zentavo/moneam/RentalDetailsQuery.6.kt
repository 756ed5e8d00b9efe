/*
 * Defines an Apollo query about a single rental. It is built from one id string, which it keeps
 * private. It uses Data as both its raw and its wrapped result type, and plain Operation.Variables
 * as its variables type. Its nested RentalDetails data class carries the rental's status, dates,
 * car, customer, pricing, payment and installment values. Every one of those values is a val, so
 * no property can be reassigned after construction.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus

// RentalDetails holds the rental's fields. Its data class supplies the copy and component
// accessors for them. Members used here and declared elsewhere in this class:
//   public static final class RentalExtraService
//   public static final class RentalDateExtensionRequest
//   public static final class Installment
//   public static final class OwnCarDetails
class RentalDetailsQuery(
  private val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {
  /**
   * Holds one rental, and the data class's equals, hashCode and copy cover every property,
   * including the nested lists. Non-null properties such as status, paymentMethod, pricePerDay,
   * taxValue, bookingNo and rentalExtraServices must be supplied at construction, while the rest
   * may be null. Because rentalExtraServices is a non-null list, having no extras means an empty
   * list. By contrast, rentalDateExtensionRequests and installments can be either null or empty.
   * Amounts are Doubles, but paidInstallmentsCount is a nullable String, so it must be parsed
   * before any arithmetic.
   */
  public data class RentalDetails(
    val __typename: String,
    val id: String,
    val status: RentalStatus,
    val subStatus: SubRentalStatus?,
    val allyCompanyId: String?,
    val pickUpDate: String,
    val dropOffDate: String?,
    val makeName: String,
    val modelName: String,
    val versionName: String?,
    val paymentMethod: PaymentMethod,
    val customerRentalRate: Double?,
    val isPaid: Boolean?,
    val customerName: String?,
    val deliveryDistance: Double?,
    val customerProfileImage: String?,
    val year: String,
    val dropOffCityId: String?,
    val dropOffCityName: String?,
    val userId: String,
    val carId: String,
    val bookingNo: String,
    val carImage: String?,
    val customerMobile: String?,
    val cancelledReason: String?,
    val valueAddedTaxPercentage: Double,
    val pricePerDay: Double,
    val priceBeforeInsurance: Double?,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val taxValue: Double,
    val pickUpTime: String,
    val pickUpCityName: String,
    val pickUpCityId: String,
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
    val rentalExtraServices: List<RentalExtraService>,
    val deliverAddress: String?,
    val deliverType: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val handoverPrice: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val handoverAntherCity: Boolean?,
    val dropOffBranchId: String?,
    val paymentStatus: Boolean?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val paidAmount: Double?,
    val totalAmountDue: Double?,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val hasPendingExtensionRequests: Boolean?,
    val withInstallment: Boolean,
    val withWallet: Boolean,
    val paidInstallmentsCount: String?,
    val isRentToOwn: Boolean?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?
  )
}
