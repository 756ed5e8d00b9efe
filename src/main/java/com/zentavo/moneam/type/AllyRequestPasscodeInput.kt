/*
 * Writes a mobile number and device token, with an optional clientMutationId, into a GraphQL input
 * object; unlike AllyMobileLoginInput it has no passcode field.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AllyRequestPasscodeInput(
  val clientMutationId: Input<kotlin.String> = Input.absent(),
  val deviceToken: kotlin.String,
  val mobile: kotlin.String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // Both strings are required and always written.
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("mobile", mobile)
  }
}
