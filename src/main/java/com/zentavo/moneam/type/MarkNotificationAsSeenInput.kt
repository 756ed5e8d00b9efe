/*
 * Builds the input for marking a notification as seen; the marshaller writes clientMutationId only
 * when it is defined and always writes the required id.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class MarkNotificationAsSeenInput(
  val clientMutationId: Input<String> = Input.absent(),
  val id: String
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer: InputFieldWriter ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // The id is written through the ID custom-type adapter rather than as a plain string.
    writer.writeCustom("id", CustomType.ID, id)
  }
}
