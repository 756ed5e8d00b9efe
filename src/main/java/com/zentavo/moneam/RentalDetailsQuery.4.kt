package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus

/**
 * The same Data type is used both as the parsed response and as the result handed to callers. The
 * query takes id as its only constructor input.
 */
class RentalDetailsQuery(val id: String) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {

  /**
   * Nullable properties here correspond to optional=true entries in RESPONSE_FIELDS.
   * rentalExtraServices is a non-null list that may hold null elements.
   * rentalDateExtensionRequests and installments may be null themselves and may also hold null
   * elements.
   */
  class RentalDetails(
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
    val rentalExtraServices: List<RentalExtraService?>,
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
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest?>?,
    val hasPendingExtensionRequests: Boolean?,
    val withInstallment: Boolean,
    val withWallet: Boolean,
    val paidInstallmentsCount: String?,
    val isRentToOwn: Boolean?,
    val installments: List<Installment?>?,
    val ownCarDetails: OwnCarDetails?
  ) {
    // The field table lives in the companion so every instance shares one copy.
    companion object {
      /**
       * This table is positional and follows the constructor's parameter order. When you add or
       * move a field, keep the two in step. The fourth argument is the optional flag, and it
       * mirrors Kotlin nullability. For example, subStatus is true and SubRentalStatus?, while
       * status is false and non-null. ID-typed fields use CustomType.ID but are held as String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("subStatus", "subStatus", null, true, null),
        ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID, null),
        ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
        ResponseField.forString("makeName", "makeName", null, false, null),
        ResponseField.forString("modelName", "modelName", null, false, null),
        ResponseField.forString("versionName", "versionName", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forDouble("customerRentalRate", "customerRentalRate", null, true, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forString("customerName", "customerName", null, true, null),
        ResponseField.forDouble("deliveryDistance", "deliveryDistance", null, true, null),
        ResponseField.forString("customerProfileImage", "customerProfileImage", null, true, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID, null),
        ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forString("bookingNo", "bookingNo", null, false, null),
        ResponseField.forString("carImage", "carImage", null, true, null),
        ResponseField.forString("customerMobile", "customerMobile", null, true, null),
        ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
        ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
        ResponseField.forDouble("taxValue", "taxValue", null, false, null),
        ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
        ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
        ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
        ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
        ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
        ResponseField.forDouble("allyRate", "allyRate", null, true, null),
        ResponseField.forDouble("customerRate", "customerRate", null, true, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
        ResponseField.forString("subStatusLocalized", "subStatusLocalized", null, true, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
        ResponseField.forString("branchName", "branchName", null, true, null),
        ResponseField.forString("allyName", "allyName", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forList("rentalExtraServices", "rentalExtraServices", null, false, null),
        ResponseField.forString("deliverAddress", "deliverAddress", null, true, null),
        ResponseField.forString("deliverType", "deliverType", null, true, null),
        ResponseField.forDouble("deliverLat", "deliverLat", null, true, null),
        ResponseField.forDouble("deliverLng", "deliverLng", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forCustomType("dropOffBranchId", "dropOffBranchId", null, true, CustomType.ID, null),
        ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
        ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
        ResponseField.forDouble("paidAmount", "paidAmount", null, true, null),
        ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
        ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true, null),
        ResponseField.forBoolean("hasPendingExtensionRequests", "hasPendingExtensionRequests", null, true,
            null),
        ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null),
        ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null)
      )
    }
  }

  /**
   * The default __typename lets callers build an instance without naming the type. When the object
   * comes from a response, invoke passes the server's value instead.
   */
  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    /**
     * This serializes back to the same shape invoke reads. The nested plan is written through its
     * own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The write order and indexes must match RESPONSE_FIELDS, because fields are looked up by
      // position. A null plan writes null for the object, which the field's optional flag (true)
      // allows.
      writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
    }

    companion object {
      /**
       * Entries are read and written by index, so reordering them silently swaps which field
       * RESPONSE_FIELDS[0] and [1] refer to in both invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarDetails {
        // The field table marks __typename as non-optional, so `!!` fails the whole read with a
        // NullPointerException when the response omits it, rather than building a half-filled
        // object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The inner reader shadows the outer one and is scoped to the nested rentalOwnCarPlan
        // object. When the response carries null for this optional field, the result stays null.
        val rentalOwnCarPlan = reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) { reader ->
          RentalOwnCarPlan.invoke(reader)
        }
        return OwnCarDetails(__typename = __typename, rentalOwnCarPlan = rentalOwnCarPlan)
      }

      /**
       * This wraps invoke so that code expecting a ResponseFieldMapper shares the same reading
       * logic.
       */
      fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
        OwnCarDetails.invoke(reader)
      }
    }
  }
}
