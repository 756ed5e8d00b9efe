/*
 * Holds the arguments for setting a device locale and writes them as GraphQL input:
 * clientMutationId only when defined, locale every time.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeviceLocaleInput(
  val clientMutationId: Input<String> = Input.absent(),

  val locale: LocaleOption
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    // The enum is sent as its rawValue string, not its Kotlin constant name.
    writer.writeString("locale", locale.rawValue)
  }
}
