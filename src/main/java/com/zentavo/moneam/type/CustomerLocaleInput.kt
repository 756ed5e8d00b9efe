/*
 * Wraps a customer's locale choice as a GraphQL input. The locale is always written as its raw
 * string, while clientMutationId is written only when defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CustomerLocaleInput(
  val clientMutationId: Input<String> = Input.absent(),
  val locale: LocaleOption
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("locale", locale.rawValue)
  }
}
