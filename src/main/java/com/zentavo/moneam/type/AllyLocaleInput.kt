/*
 * Wraps a LocaleOption and an optional clientMutationId as a GraphQL input object, written field
 * by field through Apollo's marshaller.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AllyLocaleInput(
  val clientMutationId: Input<kotlin.String> = Input.absent(),
  val locale: LocaleOption
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // The enum is written as its rawValue string.
    writer.writeString("locale", locale.rawValue)
  }
}
