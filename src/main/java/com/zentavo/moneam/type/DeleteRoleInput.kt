/*
 * Holds the arguments for deleting a role and writes them as GraphQL input, skipping whichever of
 * the two fields is left absent.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRoleInput(
  val clientMutationId: Input<String> = Input.absent(),

  val id: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // A default instance leaves id absent, so no id key is sent.
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
  }
}
