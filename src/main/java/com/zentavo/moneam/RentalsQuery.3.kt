package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType

class RentalsQuery : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
  /**
   * Every field except __typename is nullable, matching the optional flags in RESPONSE_FIELDS.
   */
  data class RentalExtraService(
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val isRequired: Boolean?,
    val subtitle: String?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    /**
     * Writes each field with the same index and type that invoke() reads it with, so both
     * directions stay aligned.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, extraServiceId)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      writer.writeString(RESPONSE_FIELDS[5], extraServiceType)
      writer.writeString(RESPONSE_FIELDS[6], description)
      writer.writeDouble(RESPONSE_FIELDS[7], totalServiceValue)
    }

    companion object {
      /**
       * marshaller() and invoke() look fields up by position in this array. Reordering or
       * inserting an entry shifts every index and pairs values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("extraServiceId", "extraServiceId", null, true,
            CustomType.ID as ScalarType, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("extraServiceType", "extraServiceType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RentalExtraService {
        // __typename is the only field declared non-optional, so a response without it throws a
        // NullPointerException here rather than building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID scalar goes through CustomType.ID and is typed as String. The marshaller writes
        // it back through the same custom field.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
        return RentalExtraService(
          __typename = __typename,
          extraServiceId = extraServiceId,
          title = title,
          isRequired = isRequired,
          subtitle = subtitle,
          extraServiceType = extraServiceType,
          description = description,
          totalServiceValue = totalServiceValue
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper.invoke { reader ->
        RentalExtraService(reader)
      }
    }
  }
}
