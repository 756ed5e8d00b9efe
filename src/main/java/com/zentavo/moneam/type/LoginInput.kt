/*
 * Turns a mobile login, made of a device token, a mobile number and a passcode, into a GraphQL
 * input object for Apollo.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LoginInput(
  val clientMutationId: Input<String?> = Input.absent(),
  val deviceToken: String,
  val mobile: String,
  val passcode: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("mobile", mobile)
    writer.writeString("passcode", passcode)
  }
}
