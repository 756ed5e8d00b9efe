/*
 * Holds the arguments of a YakeenVerifyUser mutation and writes them into an Apollo request
 * through its marshaller.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input type of YakeenVerifyUser
 */
data class YakeenVerifyUserInput(
  val clientMutationId: Input<String?> = Input.absent(),
  /**
   * ID of User
   */
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      // Writes clientMutationId only when the caller set it. An absent value is omitted, while an
      // explicit null is still written.
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // Always written, as the ID custom scalar.
    writer.writeCustom("userId", CustomType.ID, userId)
  }
}
