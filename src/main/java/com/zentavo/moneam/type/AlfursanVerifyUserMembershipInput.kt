package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input type of AlfursanVerifyUserMembership
 */
data class AlfursanVerifyUserMembershipInput(
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent(),
  /**
   * Alfursan membership number
   */
  val membership: String,
  /**
   * The ID of the user
   */
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Omitted when absent, so the key never appears; a defined null value is still sent.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      // Both identifiers go out as the ID custom scalar, not as plain strings.
      writer.writeCustom("membership", CustomType.ID, membership)
      writer.writeCustom("userId", CustomType.ID, userId)
    }
  }
}
