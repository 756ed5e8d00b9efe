/*
 * Models a GraphQL query through Apollo's Query interface, with its Data type serving as both the
 * raw and the final result type and plain Operation.Variables as the variables type. Each of the
 * four filters is an Input defaulting to Input.absent(), so a caller passes only the filters it
 * needs and the rest stay unset rather than being sent as null. Since RentalsQuery is a data
 * class, two queries built with equal filter values compare equal and share a hash code. Results
 * arrive as Collection records, each describing one rental.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus

// Rentals query with its input fields and the nested Collection data holder for one rental record.
// Types used here but declared elsewhere in the class:
//   class RentalExtraService
//   class RentalDateExtensionRequest
//   class Installment
//   class OwnCarDetails
data class RentalsQuery(
  val branchId: Input<Int> = Input.absent(),
  val status: Input<List<RentalStatus>> = Input.absent(),
  val subStatus: Input<List<RentalSubStatus>> = Input.absent(),
  val bookingNo: Input<String> = Input.absent()
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
  /**
   * Non-null properties such as id, status, pickUpDate, bookingNo, pricePerDay, taxValue,
   * withInstallment and withWallet must be present whenever a Collection is built, while nullable
   * ones may be null. The lists differ: rentalExtraServices is never null itself but may hold null
   * elements, whereas rentalDateExtensionRequests and installments may be null as a whole and may
   * also hold nulls. Money values are Double, numberOfDays is Int, but year and
   * paidInstallmentsCount are kept as String, so any arithmetic on them needs parsing first.
   * __typename holds the GraphQL type name of the record.
   */
  public data class Collection(
    public val __typename: String,
    public val id: String,
    public val status: RentalStatus,
    public val subStatus: SubRentalStatus?,
    public val allyCompanyId: String?,
    public val pickUpDate: String,
    public val dropOffDate: String?,
    public val makeName: String,
    public val modelName: String,
    public val versionName: String?,
    public val paymentMethod: PaymentMethod,
    public val customerRentalRate: Double?,
    public val isPaid: Boolean?,
    public val customerName: String?,
    public val deliveryDistance: Double?,
    public val customerProfileImage: String?,
    public val year: String,
    public val dropOffCityId: String?,
    public val dropOffCityName: String?,
    public val userId: String,
    public val carId: String,
    public val bookingNo: String,
    public val carImage: String?,
    public val customerMobile: String?,
    public val cancelledReason: String?,
    public val valueAddedTaxPercentage: Double,
    public val pricePerDay: Double,
    public val priceBeforeInsurance: Double?,
    public val totalBookingPrice: Double?,
    public val totalInsurancePrice: Double?,
    public val taxValue: Double,
    public val pickUpTime: String,
    public val pickUpCityName: String,
    public val pickUpCityId: String,
    public val numberOfDays: Int?,
    public val branchId: String?,
    public val allyRate: Double?,
    public val customerRate: Double?,
    public val addsPrice: Double?,
    public val dailyPrice: Double?,
    public val deliveryPrice: Double?,
    public val discountPercentage: Double?,
    public val discountType: String?,
    public val discountValue: Double?,
    public val insuranceIncluded: Boolean?,
    public val priceBeforeDiscount: Double?,
    public val priceBeforeTax: Double?,
    public val statusLocalized: String?,
    public val subStatusLocalized: String?,
    public val dropOffTime: String?,
    public val branchName: String?,
    public val allyName: String?,
    public val isUnlimited: Boolean?,
    public val isUnlimitedFree: Boolean?,
    public val unlimitedFeePerDay: Double?,
    public val totalUnlimitedFee: Double?,
    public val rentalExtraServices: List<RentalExtraService?>,
    public val deliverAddress: String?,
    public val deliverType: String?,
    public val deliverLat: Double?,
    public val deliverLng: Double?,
    public val handoverPrice: Double?,
    public val couponCode: String?,
    public val couponDiscount: Double?,
    public val handoverAntherCity: Boolean?,
    public val dropOffBranchId: String?,
    public val paymentStatus: Boolean?,
    public val paymentStatusCode: String?,
    public val paymentStatusMessage: String?,
    public val paidAmount: Double?,
    public val totalAmountDue: Double?,
    public val rentalDateExtensionRequests: List<RentalDateExtensionRequest?>?,
    public val hasPendingExtensionRequests: Boolean?,
    public val withInstallment: Boolean,
    public val withWallet: Boolean,
    public val paidInstallmentsCount: String?,
    public val isRentToOwn: Boolean?,
    public val installments: List<Installment?>?,
    public val ownCarDetails: OwnCarDetails?
  )
}
