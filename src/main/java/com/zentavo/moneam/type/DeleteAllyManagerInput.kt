/*
 * Holds the arguments for deleting an ally manager and writes them out as GraphQL input, skipping
 * any field left absent.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteAllyManagerInput(
  val clientMutationId: Input<String> = Input.absent(),

  val id: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (id.defined) {
      // The id goes out through the ID custom type, not as a plain string.
      writer.writeCustom("id", CustomType.ID, id.value)
    }
  }
}
