/*
 * Writes mobile, passcode and deviceToken strings plus an optional clientMutationId into a GraphQL
 * input object through Apollo's marshaller.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AllyMobileLoginInput(
  val clientMutationId: Input<kotlin.String> = Input.absent(),
  val deviceToken: kotlin.String,
  val mobile: kotlin.String,
  val passcode: kotlin.String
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
