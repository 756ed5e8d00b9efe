/*
 * Carries the email and mutation id for a forgotten-password request as GraphQL input.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ForgetPasswordInput(
  val clientMutationId: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent()
) : InputType {
  /**
   * Only fields marked defined are written, so a field left at Input.absent() is omitted from the
   * request rather than sent as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
  }
}
