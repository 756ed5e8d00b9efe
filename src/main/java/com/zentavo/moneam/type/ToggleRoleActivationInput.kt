/*
 * Carries the role id, sent as the ID scalar, and the target status, adding clientMutationId only
 * when it is defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ToggleRoleActivationInput(
  val clientMutationId: Input<String> = Input.absent(),
  val id: String,
  val status: Boolean
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      writer.writeCustom("id", CustomType.ID, id)
      writer.writeBoolean("status", status)
    }
  }
}
