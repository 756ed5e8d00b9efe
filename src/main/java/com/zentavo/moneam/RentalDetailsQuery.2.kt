package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalDateExtensionStatus

class RentalDetailsQuery(
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {
  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    /**
     * The ID of the object
     */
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
    /**
     * Enums are written back as their rawValue strings, the same form the reader parses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], numberOfExtension)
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
       * Index order here is what the marshaller and reader use, so reordering, inserting or
       * removing an entry shifts every field they read or write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("numberOfExtension", "numberOfExtension", null, true, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
          ResponseField.forString("requestNo", "requestNo", null, true, null),
          ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
          ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
          ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
          ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
          ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
          ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true,
              null)
      )

      /**
       * The five fields declared non-optional above are read with !!, so a response missing
       * __typename, id, dropOffDate, dropOffTime or paymentMethod throws instead of building a
       * partial object.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because id is declared as CustomType.ID, and custom reads and writes
        // take a CustomTypeField.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val numberOfExtension = reader.readInt(RESPONSE_FIELDS[2])
        // A null status stays null; only a present string is passed to safeValueOf.
        val status = reader.readString(RESPONSE_FIELDS[3])?.let {
          RentalDateExtensionStatus.safeValueOf(it)
        }
        val statusLocalized = reader.readString(RESPONSE_FIELDS[4])
        val requestNo = reader.readString(RESPONSE_FIELDS[5])
        val dropOffDate = reader.readString(RESPONSE_FIELDS[6])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[7])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[8])
        // Unlike status, paymentMethod is required, so a null here throws before safeValueOf runs.
        val paymentMethod = reader.readString(RESPONSE_FIELDS[9])!!.let {
          PaymentMethod.safeValueOf(it)
        }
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
       * Mapper is capitalized, so the naming lint is suppressed.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
  }
}
