/*
 * Turns dashboard login credentials, an email and a password, into a GraphQL input object through
 * Apollo's field marshaller.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LoginDashboardInput(
  val clientMutationId: Input<String?> = Input.absent(),
  val email: String,
  val password: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("email", email)
    writer.writeString("password", password)
  }
}
