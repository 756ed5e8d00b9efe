/*
 * Carries a GraphQL input object's arguments for setting a user's activation flag, and writes them
 * through Apollo's field marshaller, with id sent as the ID custom scalar.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ToggleUserActivationInput(
    val clientMutationId: Input<String> = Input.absent(),
    val id: String,
    val status: Boolean
) : InputType {
    override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value)
        }
        writer.writeCustom("id", CustomType.ID, id)
        writer.writeBoolean("status", status)
      }
}
