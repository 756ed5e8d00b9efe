/*
 * Serializes a request that toggles an agency user's active state. Both agencyId and id go out as
 * ID custom scalars, and isActive goes out as a boolean.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class ActivateAgencyUserInput(
  val agencyId: String,
  val clientMutationId: Input<String> = Input.absent(),
  val id: String,
  val isActive: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeCustom("agencyId", CustomType.ID, agencyId)
      // The field is omitted unless clientMutationId was explicitly set, even to null.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      writer.writeCustom("id", CustomType.ID, id)
      writer.writeBoolean("isActive", isActive)
    }
  }
}
