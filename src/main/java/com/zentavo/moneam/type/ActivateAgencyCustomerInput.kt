/*
 * Serializes a request that sets an agency customer's active flag. agencyId and id are written as
 * ID custom scalars, and isActive is written as a boolean.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class ActivateAgencyCustomerInput(
  val agencyId: String,
  val clientMutationId: Input<String> = Input.absent(),
  val id: String,
  val isActive: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeCustom("agencyId", CustomType.ID, agencyId)
      // clientMutationId defaults to absent and is skipped then; a defined null value is still
      // written.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      writer.writeCustom("id", CustomType.ID, id)
      writer.writeBoolean("isActive", isActive)
    }
  }
}
