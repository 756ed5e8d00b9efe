/*
 * Holds the arguments for deleting a customer and writes them as GraphQL input: clientMutationId
 * only when defined, userId every time.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteCustomerInput(
  val clientMutationId: Input<String> = Input.absent(),

  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // userId is non-null, so it is written without a defined check, using the ID custom type.
    writer.writeCustom("userId", CustomType.ID, userId)
  }
}
