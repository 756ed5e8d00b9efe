/*
 * Turns an email verification code into the variables of a GraphQL input; the marshaller writes
 * each field only when its Input was set, so unset fields are left out of the request.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VerifyEmailInput(
  val clientMutationId: Input<String> = Input.absent(),
  val code: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (code.defined) {
      writer.writeString("code", code.value)
    }
  }
}
