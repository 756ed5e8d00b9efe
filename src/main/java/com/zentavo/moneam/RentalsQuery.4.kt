package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalDateExtensionStatus
import com.zentavo.moneam.type.RentalStatus

// This file is an excerpt of the RentalsQuery class: it holds the status input and the
// nested request type that maps a rental date extension to and from a response.
// Members used here but declared in other parts of the class:
//   val QUERY_DOCUMENT: String (companion object)
//   val OPERATION_NAME: OperationName (companion object)
//   fun getStatus(): Input<List<RentalStatus>>
class RentalsQuery(
  private val status: Input<List<RentalStatus>>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    val id: String,
    val numberOfExtension: Int?,
    val status: RentalDateExtensionStatus?,
    val statusLocalized: String?,
    val requestNo: String?,
    val dropOffDate: String,
    val dropOffTime: String,
    val extensionDays: Double?,
    val paymentMethod: PaymentMethod,
    val isPaid: Boolean?,
    val totalRemainingPrice: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only while index 1 is built with forCustomType. Any other field kind there
      // throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], numberOfExtension)
      // Enums are written back as their rawValue strings, the same form invoke reads them from.
      writer.writeString(RESPONSE_FIELDS[3], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], statusLocalized)
      writer.writeString(RESPONSE_FIELDS[5], requestNo)
      writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
      writer.writeString(RESPONSE_FIELDS[7], dropOffTime)
      writer.writeDouble(RESPONSE_FIELDS[8], extensionDays)
      writer.writeString(RESPONSE_FIELDS[9], paymentMethod.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[10], isPaid)
      writer.writeDouble(RESPONSE_FIELDS[11], totalRemainingPrice)
    }

    companion object {
      /**
       * Both marshaller and invoke read this array by position, so reordering, inserting or
       * removing an entry shifts every index and pairs values with the wrong field. The nullable
       * flag on each entry matches the `!!` or nullable handling in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID, null),
        ResponseField.forInt("numberOfExtension", "numberOfExtension", null, true,
            null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true,
            null),
        ResponseField.forString("requestNo", "requestNo", null, true, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
        ResponseField.forDouble("extensionDays", "extensionDays", null, true,
            null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false,
            null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null,
            true, null)
      )

      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        // Non-null assertions appear only on fields declared non-nullable above. A null from the
        // reader for any of them throws NullPointerException and aborts the whole mapping.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val numberOfExtension = reader.readInt(RESPONSE_FIELDS[2])
        // A null status stays null. Only a present string is converted to the enum.
        val status = reader.readString(RESPONSE_FIELDS[3])?.let { RentalDateExtensionStatus.safeValueOf(it) }
        val statusLocalized = reader.readString(RESPONSE_FIELDS[4])
        val requestNo = reader.readString(RESPONSE_FIELDS[5])
        val dropOffDate = reader.readString(RESPONSE_FIELDS[6])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[7])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[8])
        // paymentMethod is required, unlike status, so a missing value throws rather than leaving
        // the property null.
        val paymentMethod = reader.readString(RESPONSE_FIELDS[9])!!.let { PaymentMethod.safeValueOf(it) }
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[10])
        val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[11])
        return RentalDateExtensionRequest(
          __typename = __typename,
          id = id,
          numberOfExtension = numberOfExtension,
          status = status,
          statusLocalized = statusLocalized,
          requestNo = requestNo,
          dropOffDate = dropOffDate,
          dropOffTime = dropOffTime,
          extensionDays = extensionDays,
          paymentMethod = paymentMethod,
          isPaid = isPaid,
          totalRemainingPrice = totalRemainingPrice
        )
      }

      /**
       * Adapts invoke to the mapper interface so that parent readers can build this object from a
       * nested reader.
       */
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { invoke(it) }
    }
  }
}
