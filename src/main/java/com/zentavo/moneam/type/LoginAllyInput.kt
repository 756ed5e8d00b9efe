/*
 * Builds the GraphQL input object for an ally login and writes its fields through Apollo's
 * marshaller when the mutation variables are serialized.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LoginAllyInput(
  val clientMutationId: Input<String?> = Input.absent(),
  val deviceToken: String,
  val password: String,
  val userName: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("password", password)
    writer.writeString("userName", userName)
  }
}
