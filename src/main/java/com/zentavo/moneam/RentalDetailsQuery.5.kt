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
 * Query for one rental, selected by the id passed in as its variable.
 */
class RentalDetailsQuery(
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {

  /**
   * Holds one rental from the response. Only id, status, paymentMethod, valueAddedTaxPercentage,
   * pricePerDay, taxValue, withInstallment and withWallet are non-null; every other field may be
   * absent.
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
    // Writes this rental back out field by field. Each index must point at the RESPONSE_FIELDS
    // entry for the same field, so adding, removing or reordering a field means changing both
    // places together.
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename defaults to "Rental" when the caller does not pass it.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fields written with writeCustom need a ResponseField.CustomTypeField at that index. Any
        // other kind of entry makes this cast throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // Enums are written as their rawValue string. status and paymentMethod are non-null, so
        // they always write a value.
        writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        // A null subStatus writes null for the field rather than skipping it.
        writer.writeString(RESPONSE_FIELDS[3], subStatus?.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, allyCompanyId)
        writer.writeString(RESPONSE_FIELDS[5], pickUpDate)
        writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
        writer.writeString(RESPONSE_FIELDS[7], makeName)
        writer.writeString(RESPONSE_FIELDS[8], modelName)
        writer.writeString(RESPONSE_FIELDS[9], versionName)
        writer.writeString(RESPONSE_FIELDS[10], paymentMethod.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[11], customerRentalRate)
        writer.writeBoolean(RESPONSE_FIELDS[12], isPaid)
        writer.writeString(RESPONSE_FIELDS[13], customerName)
        writer.writeDouble(RESPONSE_FIELDS[14], deliveryDistance)
        writer.writeString(RESPONSE_FIELDS[15], customerProfileImage)
        writer.writeString(RESPONSE_FIELDS[16], year)
        writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, dropOffCityId)
        writer.writeString(RESPONSE_FIELDS[18], dropOffCityName)
        writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, userId)
        writer.writeCustom(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField, carId)
        writer.writeString(RESPONSE_FIELDS[21], bookingNo)
        writer.writeString(RESPONSE_FIELDS[22], carImage)
        writer.writeString(RESPONSE_FIELDS[23], customerMobile)
        writer.writeString(RESPONSE_FIELDS[24], cancelledReason)
        writer.writeDouble(RESPONSE_FIELDS[25], valueAddedTaxPercentage)
        writer.writeDouble(RESPONSE_FIELDS[26], pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS[27], priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS[28], totalBookingPrice)
        writer.writeDouble(RESPONSE_FIELDS[29], totalInsurancePrice)
        writer.writeDouble(RESPONSE_FIELDS[30], taxValue)
        writer.writeString(RESPONSE_FIELDS[31], pickUpTime)
        writer.writeString(RESPONSE_FIELDS[32], pickUpCityName)
        writer.writeCustom(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField, pickUpCityId)
        writer.writeInt(RESPONSE_FIELDS[34], numberOfDays)
        writer.writeCustom(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField, branchId)
        writer.writeDouble(RESPONSE_FIELDS[36], allyRate)
        writer.writeDouble(RESPONSE_FIELDS[37], customerRate)
        writer.writeDouble(RESPONSE_FIELDS[38], addsPrice)
        writer.writeDouble(RESPONSE_FIELDS[39], dailyPrice)
        writer.writeDouble(RESPONSE_FIELDS[40], deliveryPrice)
        writer.writeDouble(RESPONSE_FIELDS[41], discountPercentage)
        writer.writeString(RESPONSE_FIELDS[42], discountType)
        writer.writeDouble(RESPONSE_FIELDS[43], discountValue)
        writer.writeBoolean(RESPONSE_FIELDS[44], insuranceIncluded)
        writer.writeDouble(RESPONSE_FIELDS[45], priceBeforeDiscount)
        writer.writeDouble(RESPONSE_FIELDS[46], priceBeforeTax)
        writer.writeString(RESPONSE_FIELDS[47], statusLocalized)
        writer.writeString(RESPONSE_FIELDS[48], subStatusLocalized)
        writer.writeString(RESPONSE_FIELDS[49], dropOffTime)
        writer.writeString(RESPONSE_FIELDS[50], branchName)
        writer.writeString(RESPONSE_FIELDS[51], allyName)
        writer.writeBoolean(RESPONSE_FIELDS[52], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[53], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[54], unlimitedFeePerDay)
        writer.writeDouble(RESPONSE_FIELDS[55], totalUnlimitedFee)
        // A null list reaches the lambda as null, so no items are written. A non-null list writes
        // each item through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[56], rentalExtraServices) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[57], deliverAddress)
        writer.writeString(RESPONSE_FIELDS[58], deliverType)
        writer.writeDouble(RESPONSE_FIELDS[59], deliverLat)
        writer.writeDouble(RESPONSE_FIELDS[60], deliverLng)
        writer.writeDouble(RESPONSE_FIELDS[61], handoverPrice)
        writer.writeString(RESPONSE_FIELDS[62], couponCode)
        writer.writeDouble(RESPONSE_FIELDS[63], couponDiscount)
        writer.writeBoolean(RESPONSE_FIELDS[64], handoverAntherCity)
        writer.writeCustom(RESPONSE_FIELDS[65] as ResponseField.CustomTypeField, dropOffBranchId)
        writer.writeBoolean(RESPONSE_FIELDS[66], paymentStatus)
        writer.writeString(RESPONSE_FIELDS[67], paymentStatusCode)
        writer.writeString(RESPONSE_FIELDS[68], paymentStatusMessage)
        writer.writeDouble(RESPONSE_FIELDS[69], paidAmount)
        writer.writeDouble(RESPONSE_FIELDS[70], totalAmountDue)
        writer.writeList(RESPONSE_FIELDS[71], rentalDateExtensionRequests) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeBoolean(RESPONSE_FIELDS[72], hasPendingExtensionRequests)
        writer.writeBoolean(RESPONSE_FIELDS[73], withInstallment)
        writer.writeBoolean(RESPONSE_FIELDS[74], withWallet)
        // paidInstallmentsCount is a String here, so it is written with writeString, not writeInt.
        writer.writeString(RESPONSE_FIELDS[75], paidInstallmentsCount)
        writer.writeBoolean(RESPONSE_FIELDS[76], isRentToOwn)
        writer.writeList(RESPONSE_FIELDS[77], installments) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        // ownCarDetails may be null, in which case writeObject gets a null marshaller for this
        // field.
        writer.writeObject(RESPONSE_FIELDS[78], ownCarDetails?.marshaller())
      }
    }
  }
}
