/*
 * Carries the arguments of the AlfursanVerifyMembership mutation and serializes them through
 * Apollo's InputFieldWriter when request variables are built.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input type of AlfursanVerifyMembership
 */
data class AlfursanVerifyMembershipInput(
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent(),
  /**
   * Alfursan membership number
   */
  val membership: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // An absent Input leaves the key out of the variables entirely, which differs from sending
      // an explicit null.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      // The membership number is written through the ID custom scalar mapping rather than
      // writeString, so it is sent typed as an ID.
      writer.writeCustom("membership", CustomType.ID, membership)
    }
  }
}
