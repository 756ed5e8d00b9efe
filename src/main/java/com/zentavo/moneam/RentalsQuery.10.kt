/*
 * Defines a GraphQL rental-listing query built on Apollo's API. The query takes four filter
 * variables: branch, a status list, a sub-status list and a booking number. It declares the nested
 * Data type as both its response type and its result type. Collection is an immutable record for
 * one rental, with its identifiers, dates, car, customer, pricing, payment, delivery,
 * extension-request and installment fields.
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
 * Each constructor parameter is wrapped in Apollo's Input, which tells an omitted variable apart
 * from one given explicitly. A caller can therefore leave out any filter, for example passing only
 * bookingNo and nothing for branch, status and subStatus.
 */
class RentalsQuery(
    val branchId: Input<Int>,
    val status: Input<List<RentalStatus>>,
    val subStatus: Input<List<RentalSubStatus>>,
    val bookingNo: Input<String>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  /**
   * Being a data class, it gets equals, hashCode, copy and component functions over every listed
   * field. Non-nullable fields such as id, status, pickUpDate, bookingNo, paymentMethod,
   * withInstallment and withWallet must always be supplied. rentalExtraServices is a non-null list
   * that may be empty, while rentalDateExtensionRequests, installments and ownCarDetails may be
   * null.
   */
  data class Collection(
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
