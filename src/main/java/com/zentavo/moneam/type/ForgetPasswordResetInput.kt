/*
 * Carries a password reset's token, email, new password and its confirmation, plus a
 * logoutAllDevices flag. The marshaller writes them as GraphQL input fields in declaration order
 * and skips any optional field that is undefined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ForgetPasswordResetInput(
  val clientMutationId: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val logoutAllDevices: Boolean,
  val newPassword: Input<String> = Input.absent(),
  val newPasswordConfirmation: Input<String> = Input.absent(),
  val token: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    // logoutAllDevices has no Input wrapper or default, so callers must pass it to the constructor
    // and it is always written.
    writer.writeBoolean("logoutAllDevices", logoutAllDevices)
    // Both password values are sent exactly as given, and nothing here checks that they match.
    if (newPassword.defined) {
      writer.writeString("newPassword", newPassword.value)
    }
    if (newPasswordConfirmation.defined) {
      writer.writeString("newPasswordConfirmation", newPasswordConfirmation.value)
    }
    if (token.defined) {
      writer.writeString("token", token.value)
    }
  }
}
