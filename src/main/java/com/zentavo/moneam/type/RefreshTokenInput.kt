/*
 * Input object for a token refresh, written field by field when the request variables are
 * marshalled.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RefreshTokenInput(
  val deviceToken: kotlin.String,
  val iD: kotlin.String,
  val refreshToken: kotlin.String
) : InputType {
  /**
   * All three fields are required and always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("deviceToken", deviceToken)
    // Written under the exact key iD, spelled as the property is.
    writer.writeString("iD", iD)
    writer.writeString("refreshToken", refreshToken)
  }
}
