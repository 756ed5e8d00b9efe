/*
 * Defines a GraphQL query that asks for a list of rentals, filtered by branch, status, sub-status
 * and booking number and split into pages, and turns each rental in the response into a Collection
 * value. The query object holds the six optional inputs. Its companion carries the query text and
 * operation name. Collection's companion reads one rental from a ResponseReader, field by field,
 * and Mapper wraps that reader so it can be passed on as an Apollo ResponseFieldMapper. All of
 * this depends on RESPONSE_FIELDS listing its entries in exactly the order the numeric indices
 * expect.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * Each argument is an Apollo Input, so each filter or paging value can be set or left undefined.
 * The six names match the six variables in QUERY_DOCUMENT: $branchId, $status, $subStatus,
 * $bookingNo, $page and $limit.
 */
data class RentalsQuery(
  val branchId: Input<Int>,
  val status: Input<List<RentalStatus>>,
  val subStatus: Input<List<RentalSubStatus>>,
  val bookingNo: Input<String>,
  val page: Input<Int>,
  val limit: Input<Int>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  /**
   * Holds one rental as read from the response. Non-null properties are the ones the reader forces
   * with !!, so a missing value for any of them stops the whole parse rather than giving a partial
   * object. Nullable properties stay null when the response leaves them out. The three nested
   * lists and ownCarDetails hold types built by their own reader functions.
   */
  data class Collection(
    val __typename: String,
    val id: String,
    val status: RentalStatus,
    val subStatus: SubRentalStatus?,
    val allyId: String?,
    val bookingNo: String,
    val source: String?,
    val userId: String,
    val userName: String,
    val userType: String?,
    val paymentMethod: PaymentMethod,
    val totalPrice: Double?,
    val hasIssue: Boolean?,
    val refundType: String?,
    val refundAmount: Double?,
    val receivedBy: String?,
    val branchName: String,
    val branchId: String?,
    val allyName: String?,
    val pickUpDate: String,
    val dropOffDate: String,
    val carName: String,
    val allyPhone: String?,
    val contractNo: String?,
    val contractNoDate: String?,
    val pricePerDay: Double,
    val totalBookingPrice: Double,
    val odometerIn: Double?,
    val odometerOut: Double?,
    val fuelLevelIn: Double?,
    val numberOfDays: Double,
    val carDisplayName: String,
    val carModel: String,
    val carId: String,
    val carPriceOf: Int?,
    val createdAt: String?,
    val totalDue: Double?,
    val totalPaid: Double?,
    val totalRefund: Double?,
    val totalExtraCost: Double?,
    val totalDiscount: Double?,
    val checkInDeliveryCost: Double?,
    val purpose: String?,
    val totalCost: Double?,
    val disabledSecurityDeposit: Boolean?,
    val dailyPrice: Double?,
    val fuelLevelOut: Double?,
    val creatorId: String?,
    val creatorName: String?,
    val creatorPhone: String?,
    val creatorType: String?,
    val check_in_geo_location: String?,
    val isAutoPay: Boolean?,
    val allowedToCheckOut: Boolean?,
    val totalDaysWithDelay: Double?,
    val totalDays: Double?,
    val extraServices: List<RentalExtraService>,
    val creatorCityId: String?,
    val check_out_geo_location: String?,
    val deliveryPrice: Double?,
    val handoverPrice: Double?,
    val insuranceCost: Double?,
    val canceledBy: String?,
    val cancellationFee: Double?,
    val isDeleted: Boolean?,
    val deleteTime: String?,
    val isPaid: Boolean?,
    val storage: String?,
    val cancelledReason: String?,
    val totalPaidOfAdditionalInstallment: Double?,
    val totalRequestedInstallment: Double?,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val hasOpenIssue: Boolean?,
    val extraNotDeduct: Boolean,
    val hasPendingExtensionRequest: Boolean,
    val carLogoUrl: String?,
    val hasInstallments: Boolean?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?
  ) {
    // Holds the factory functions, so a Collection can be parsed without an existing instance.
    companion object {
      /**
       * Builds a Collection by reading each property at a fixed index of RESPONSE_FIELDS, so that
       * array must stay in step with the indices used here. Inserting an entry in the middle
       * shifts every later index. Fields read with readCustomType are cast to
       * ResponseField.CustomTypeField, and a ClassCastException follows if the entry at that index
       * is of another kind.
       */
      operator fun invoke(reader: ResponseReader): Collection = reader.run {
        // Each !! throws a NullPointerException on null; for example, a rental with no bookingNo
        // stops the read. Enum strings are converted through safeValueOf: status and paymentMethod
        // must be present, while subStatus is converted only when it is not null. For
        // extraServices, both the list and every element are required. rentalDateExtensionRequests
        // and installments may be absent as a whole, but once present they may not hold null
        // entries. ownCarDetails is read as an optional nested object.
        Collection(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        status = RentalStatus.safeValueOf(readString(RESPONSE_FIELDS[2])!!),
        subStatus = readString(RESPONSE_FIELDS[3])?.let { SubRentalStatus.safeValueOf(it) },
        allyId = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
        bookingNo = readString(RESPONSE_FIELDS[5])!!,
        source = readString(RESPONSE_FIELDS[6]),
        userId = readString(RESPONSE_FIELDS[7])!!,
        userName = readString(RESPONSE_FIELDS[8])!!,
        userType = readString(RESPONSE_FIELDS[9]),
        paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[10])!!),
        totalPrice = readDouble(RESPONSE_FIELDS[11]),
        hasIssue = readBoolean(RESPONSE_FIELDS[12]),
        refundType = readString(RESPONSE_FIELDS[13]),
        refundAmount = readDouble(RESPONSE_FIELDS[14]),
        receivedBy = readString(RESPONSE_FIELDS[15]),
        branchName = readString(RESPONSE_FIELDS[16])!!,
        branchId = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField),
        allyName = readString(RESPONSE_FIELDS[18]),
        pickUpDate = readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)!!,
        dropOffDate = readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField)!!,
        carName = readString(RESPONSE_FIELDS[21])!!,
        allyPhone = readString(RESPONSE_FIELDS[22]),
        contractNo = readString(RESPONSE_FIELDS[23]),
        contractNoDate = readString(RESPONSE_FIELDS[24]),
        pricePerDay = readDouble(RESPONSE_FIELDS[25])!!,
        totalBookingPrice = readDouble(RESPONSE_FIELDS[26])!!,
        odometerIn = readDouble(RESPONSE_FIELDS[27]),
        odometerOut = readDouble(RESPONSE_FIELDS[28]),
        fuelLevelIn = readDouble(RESPONSE_FIELDS[29]),
        numberOfDays = readDouble(RESPONSE_FIELDS[30])!!,
        carDisplayName = readString(RESPONSE_FIELDS[31])!!,
        carModel = readString(RESPONSE_FIELDS[32])!!,
        carId = readCustomType<String>(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField)!!,
        carPriceOf = readInt(RESPONSE_FIELDS[34]),
        createdAt = readCustomType<String>(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField),
        totalDue = readDouble(RESPONSE_FIELDS[36]),
        totalPaid = readDouble(RESPONSE_FIELDS[37]),
        totalRefund = readDouble(RESPONSE_FIELDS[38]),
        totalExtraCost = readDouble(RESPONSE_FIELDS[39]),
        totalDiscount = readDouble(RESPONSE_FIELDS[40]),
        checkInDeliveryCost = readDouble(RESPONSE_FIELDS[41]),
        purpose = readString(RESPONSE_FIELDS[42]),
        totalCost = readDouble(RESPONSE_FIELDS[43]),
        disabledSecurityDeposit = readBoolean(RESPONSE_FIELDS[44]),
        dailyPrice = readDouble(RESPONSE_FIELDS[45]),
        fuelLevelOut = readDouble(RESPONSE_FIELDS[46]),
        creatorId = readString(RESPONSE_FIELDS[47]),
        creatorName = readString(RESPONSE_FIELDS[48]),
        creatorPhone = readString(RESPONSE_FIELDS[49]),
        creatorType = readString(RESPONSE_FIELDS[50]),
        check_in_geo_location = readString(RESPONSE_FIELDS[51]),
        isAutoPay = readBoolean(RESPONSE_FIELDS[52]),
        allowedToCheckOut = readBoolean(RESPONSE_FIELDS[53]),
        totalDaysWithDelay = readDouble(RESPONSE_FIELDS[54]),
        totalDays = readDouble(RESPONSE_FIELDS[55]),
        extraServices = readList<RentalExtraService>(RESPONSE_FIELDS[56]) { reader ->
          reader.readObject<RentalExtraService> { reader ->
            RentalExtraService(reader)
          }
        }!!.map { it!! },
        creatorCityId = readString(RESPONSE_FIELDS[57]),
        check_out_geo_location = readString(RESPONSE_FIELDS[58]),
        deliveryPrice = readDouble(RESPONSE_FIELDS[59]),
        handoverPrice = readDouble(RESPONSE_FIELDS[60]),
        insuranceCost = readDouble(RESPONSE_FIELDS[61]),
        canceledBy = readString(RESPONSE_FIELDS[62]),
        cancellationFee = readDouble(RESPONSE_FIELDS[63]),
        isDeleted = readBoolean(RESPONSE_FIELDS[64]),
        deleteTime = readCustomType<String>(RESPONSE_FIELDS[65] as ResponseField.CustomTypeField),
        isPaid = readBoolean(RESPONSE_FIELDS[66]),
        storage = readString(RESPONSE_FIELDS[67]),
        cancelledReason = readString(RESPONSE_FIELDS[68]),
        totalPaidOfAdditionalInstallment = readDouble(RESPONSE_FIELDS[69]),
        totalRequestedInstallment = readDouble(RESPONSE_FIELDS[70]),
        rentalDateExtensionRequests = readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[71]) { reader ->
          reader.readObject<RentalDateExtensionRequest> { reader ->
            RentalDateExtensionRequest(reader)
          }
        }?.map { it!! },
        hasOpenIssue = readBoolean(RESPONSE_FIELDS[72]),
        extraNotDeduct = readBoolean(RESPONSE_FIELDS[73])!!,
        hasPendingExtensionRequest = readBoolean(RESPONSE_FIELDS[74])!!,
        carLogoUrl = readString(RESPONSE_FIELDS[75]),
        hasInstallments = readBoolean(RESPONSE_FIELDS[76]),
        installments = readList<Installment>(RESPONSE_FIELDS[77]) { reader ->
          reader.readObject<Installment> { reader ->
            Installment(reader)
          }
        }?.map { it!! },
        ownCarDetails = readObject<OwnCarDetails>(RESPONSE_FIELDS[78]) { reader ->
          OwnCarDetails(reader)
        }
        )
      }

      /**
       * Adapts invoke to Apollo's ResponseFieldMapper interface, so a Collection parser can be
       * passed wherever a mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the fixed request data shared by every RentalsQuery instance, whatever its inputs.
   */
  companion object {
    /**
     * Holds the text sent to the server. Dollar signs are escaped as \$ so Kotlin does not treat
     * $branchId and the others as string templates. None of the variables ends in !, so each may
     * be omitted, but the elements inside the status and subStatus lists must be non-null. Besides
     * the collection, the selection asks for a metadata block with totalCount, page, perPage,
     * totalPages, nextPage, prevPage and counts, for paging through the results.
     */
    val QUERY_DOCUMENT: String =
        "query Rentals(\$branchId: ID, \$status: [RentalStatus!], \$subStatus: [RentalSubStatus!], \$bookingNo: String, \$page: Int, \$limit: Int) { allyUserRentals(branchId: \$branchId, status: \$status, subStatus: \$subStatus, bookingNo: \$bookingNo, page: \$page, limit: \$limit) { collection { _id branchId status subStatus allyId bookingNo source userId userName userType paymentMethod totalPrice hasIssue refundType refundAmount receivedBy branchName allyName allyPhone contractNoDate check_in_geo_location check_out_geo_location contractNo odometerIn odometerOut fuelLevelIn checkInDeliveryCost totalCost carId carName carDisplayName carLogoUrl carPriceOf storage totalDue disabledSecurityDeposit totalPaid totalRefund purpose creatorId creatorName creatorPhone creatorType isAutoPay allowedToCheckOut totalExtraCost totalDiscount extraServices { item extraId serviceId date quantity cost priceOfRental extraService } creatorCityId createdAt dailyPrice isDeleted deleteTime canceledBy carModel totalDaysWithDelay totalDays rentalDateExtensionRequests { installmentCost paidInstallmentCost status paymentStatus description isInstallment } totalPaidOfAdditionalInstallment totalRequestedInstallment hasOpenIssue extraNotDeduct installments { totalPrice createdAt isPaid } ownCarDetails { carPlateEn carPlateAr engineNo chasisNo } } metadata { totalCount page perPage totalPages nextPage prevPage counts } } }"

    /**
     * Gives the operation the name Rentals, the same name written after the query keyword in
     * QUERY_DOCUMENT, so the two must be renamed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Rentals"
    }
  }
}
