/*
 * Holds the arguments for deleting a user; each field is written to the request only when defined,
 * and id uses the ID custom type.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteUserInput(
  val clientMutationId: Input<String> = Input.absent(),

  val id: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // An id explicitly set to null still counts as defined and is written, unlike an absent one.
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
  }
}
