/*
 * Describes a GraphQL query that lists rentals, built on Apollo's Query interface with the same
 * Data type as both its raw and its wrapped result. Callers narrow the list through four optional
 * filters: one branch, a set of statuses, a set of sub-statuses and a booking number. Each rental
 * in the reply maps to one nested Collection value, which holds that rental's car, customer,
 * pricing, delivery, payment, extension and installment fields.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * Each filter defaults to Input.absent(), so a caller sets only the ones it needs, for example
 * RentalsQuery(bookingNo = Input.fromNullable(no)). Apollo leaves an absent Input out of the
 * request variables, which is not the same as sending an explicit null. Because this is a data
 * class, two queries with equal filter values are equal. In each Collection row, __typename, id,
 * valueAddedTaxPercentage, pricePerDay, taxValue, withInstallment and withWallet are non-null,
 * while every other field may be null and needs a null check before use.
 */
data class RentalsQuery(
  val branchId: Input<Int> = Input.absent(),
  val status: Input<List<RentalStatus>> = Input.absent(),
  val subStatus: Input<List<RentalSubStatus>> = Input.absent(),
  val bookingNo: Input<String> = Input.absent()
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
  // One rental row returned by the query.
  data class Collection(
    val __typename: String,
    val id: String,
    val status: RentalStatus?,
    val subStatus: SubRentalStatus?,
    val allyCompanyId: String?,
    val pickUpDate: String?,
    val dropOffDate: String?,
    val makeName: String?,
    val modelName: String?,
    val versionName: String?,
    val paymentMethod: PaymentMethod?,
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
