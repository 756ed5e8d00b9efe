/*
 * Describes a rental-list GraphQL query through the Apollo runtime API. The nested Collection
 * class holds one rental record, and its marshaller turns that record back into response fields
 * one at a time. Each write pairs a slot of RESPONSE_FIELDS, looked up by a fixed index, with one
 * property. Nested lists and objects are written by handing each child's own marshaller to the
 * writer, so serialization goes down through the child types.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * Parameterised by four Input-wrapped filters (branch, status lists, sub-status lists and booking
 * number), which are kept private. The Query type arguments use Data for both the raw and wrapped
 * result and plain Operation.Variables for the variables.
 */
class RentalsQuery(
  private val branchId: Input<Int>,
  private val status: Input<List<RentalStatus>>,
  private val subStatus: Input<List<RentalSubStatus>>,
  private val bookingNo: Input<String>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  /**
   * One rental as returned by the query. __typename defaults to "Rental". Only id, status,
   * paymentMethod, valueAddedTaxPercentage, pricePerDay, taxValue, withInstallment and withWallet
   * are non-nullable, so a record cannot be built without them. Every other property may be null.
   */
  class Collection(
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
  ) {

    // Writes every field in the order of RESPONSE_FIELDS
    fun marshaller(): ResponseFieldMarshaller {
      // The lambda runs only when the marshaller is invoked with a writer. Each call's
      // RESPONSE_FIELDS index must match the property it writes: indices 0 through 78 give 79
      // writes in all. Reordering a line without reordering the array would put values under the
      // wrong field names.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeCustom takes a CustomTypeField, so the entry is cast first. If the entry at index 1
        // is not a custom type field, the cast throws ClassCastException when the marshaller runs.
        // The same holds for every later cast before writeCustom.
        val field = RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
        writer.writeCustom(field, id)
        // Enums go out as their rawValue string rather than the Kotlin constant name. status is
        // non-null, so a value is always written. The safe call on the next line writes null when
        // subStatus is absent.
        writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], subStatus?.rawValue)
        val field2 = RESPONSE_FIELDS[4] as ResponseField.CustomTypeField
        writer.writeCustom(field2, allyCompanyId)
        writer.writeString(RESPONSE_FIELDS[5], pickUpDate)
        writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
        writer.writeString(RESPONSE_FIELDS[7], makeName)
        writer.writeString(RESPONSE_FIELDS[8], modelName)
        writer.writeString(RESPONSE_FIELDS[9], versionName)
        // paymentMethod is non-nullable, so its rawValue is always written. It is never null here,
        // unlike subStatus.
        writer.writeString(RESPONSE_FIELDS[10], paymentMethod.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[11], customerRentalRate)
        writer.writeBoolean(RESPONSE_FIELDS[12], isPaid)
        writer.writeString(RESPONSE_FIELDS[13], customerName)
        writer.writeDouble(RESPONSE_FIELDS[14], deliveryDistance)
        writer.writeString(RESPONSE_FIELDS[15], customerProfileImage)
        writer.writeString(RESPONSE_FIELDS[16], year)
        val field3 = RESPONSE_FIELDS[17] as ResponseField.CustomTypeField
        writer.writeCustom(field3, dropOffCityId)
        writer.writeString(RESPONSE_FIELDS[18], dropOffCityName)
        val field4 = RESPONSE_FIELDS[19] as ResponseField.CustomTypeField
        writer.writeCustom(field4, userId)
        val field5 = RESPONSE_FIELDS[20] as ResponseField.CustomTypeField
        writer.writeCustom(field5, carId)
        writer.writeString(RESPONSE_FIELDS[21], bookingNo)
        writer.writeString(RESPONSE_FIELDS[22], carImage)
        writer.writeString(RESPONSE_FIELDS[23], customerMobile)
        writer.writeString(RESPONSE_FIELDS[24], cancelledReason)
        // This property and the ones at indices 26 and 30 are non-nullable Doubles. The rest of
        // the pricing block, such as priceBeforeInsurance at index 27, may pass null through to
        // writeDouble.
        writer.writeDouble(RESPONSE_FIELDS[25], valueAddedTaxPercentage)
        writer.writeDouble(RESPONSE_FIELDS[26], pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS[27], priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS[28], totalBookingPrice)
        writer.writeDouble(RESPONSE_FIELDS[29], totalInsurancePrice)
        writer.writeDouble(RESPONSE_FIELDS[30], taxValue)
        writer.writeString(RESPONSE_FIELDS[31], pickUpTime)
        writer.writeString(RESPONSE_FIELDS[32], pickUpCityName)
        val field6 = RESPONSE_FIELDS[33] as ResponseField.CustomTypeField
        writer.writeCustom(field6, pickUpCityId)
        // numberOfDays is the only Int in the record, so it is the only property written with
        // writeInt.
        writer.writeInt(RESPONSE_FIELDS[34], numberOfDays)
        val field7 = RESPONSE_FIELDS[35] as ResponseField.CustomTypeField
        writer.writeCustom(field7, branchId)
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
        // writeList receives the list itself and a callback that writes its items. When
        // rentalExtraServices is null, the safe call skips the loop and no items are written.
        // Otherwise, each element is written as an object through its own marshaller, so a list of
        // 3 services produces 3 nested object writes in list order.
        val responseField = RESPONSE_FIELDS[56]
        writer.writeList(responseField, rentalExtraServices) { value, listItemWriter ->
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
        val field8 = RESPONSE_FIELDS[65] as ResponseField.CustomTypeField
        writer.writeCustom(field8, dropOffBranchId)
        writer.writeBoolean(RESPONSE_FIELDS[66], paymentStatus)
        writer.writeString(RESPONSE_FIELDS[67], paymentStatusCode)
        writer.writeString(RESPONSE_FIELDS[68], paymentStatusMessage)
        writer.writeDouble(RESPONSE_FIELDS[69], paidAmount)
        writer.writeDouble(RESPONSE_FIELDS[70], totalAmountDue)
        // Same pattern as the extra-services list: a null list writes no items, and each extension
        // request serialises itself through its own marshaller.
        val responseField2 = RESPONSE_FIELDS[71]
        writer.writeList(responseField2, rentalDateExtensionRequests) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeBoolean(RESPONSE_FIELDS[72], hasPendingExtensionRequests)
        // withInstallment and withWallet are non-nullable Booleans, so unlike the Boolean? fields
        // around them they always write true or false.
        writer.writeBoolean(RESPONSE_FIELDS[73], withInstallment)
        writer.writeBoolean(RESPONSE_FIELDS[74], withWallet)
        // paidInstallmentsCount is declared as String?, so it is written with writeString and not
        // writeInt.
        writer.writeString(RESPONSE_FIELDS[75], paidInstallmentsCount)
        writer.writeBoolean(RESPONSE_FIELDS[76], isRentToOwn)
        // Installments follow the same list callback as the two lists above. Each element's
        // marshaller supplies the nested fields.
        val responseField3 = RESPONSE_FIELDS[77]
        writer.writeList(responseField3, installments) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        val responseField4 = RESPONSE_FIELDS[78]
        // When ownCarDetails is null, the safe call passes a null marshaller, so the field is
        // written as null instead of a nested object. This is the final write, at index 78.
        writer.writeObject(responseField4, ownCarDetails?.marshaller())
      }
    }
  }
}
