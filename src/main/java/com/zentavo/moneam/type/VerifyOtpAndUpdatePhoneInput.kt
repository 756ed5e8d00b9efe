/*
 * Holds the variables for checking an OTP and updating a user's phone. mobile, otp and userId are
 * required and always written, while clientMutationId is written only when defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VerifyOtpAndUpdatePhoneInput(
  val clientMutationId: Input<String> = Input.absent(),
  val mobile: String,
  val otp: String,
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("mobile", mobile)
    writer.writeString("otp", otp)
    // userId goes through writeCustom with CustomType.ID, not writeString like the other fields.
    writer.writeCustom("userId", CustomType.ID, userId)
  }
}
