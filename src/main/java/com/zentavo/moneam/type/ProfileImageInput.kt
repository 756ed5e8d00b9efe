/*
 * Builds a GraphQL input object with two optional string fields; marshaller() writes only those
 * the caller set, so a default instance serializes as an empty object.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ProfileImageInput(
  val clientMutationId: Input<String> = Input.absent(),
  val profileImage: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (profileImage.defined) {
      writer.writeString("profileImage", profileImage.value)
    }
  }
}
