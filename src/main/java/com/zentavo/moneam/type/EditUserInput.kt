/*
 * Serializes a user edit as a GraphQL input object. Optional fields are written only when their
 * Input is defined. isActive and roles have no defaults and are always written, so every caller
 * must supply them.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditUserInput(
  val clientMutationId: Input<String?> = Input.absent(),
  val email: Input<String?> = Input.absent(),
  val firstName: Input<String?> = Input.absent(),
  val id: Input<String?> = Input.absent(),
  val isActive: Boolean,
  val lastName: Input<String?> = Input.absent(),
  val locale: Input<LocaleOption?> = Input.absent(),
  val mobile: Input<String?> = Input.absent(),
  val password: Input<String?> = Input.absent(),
  val roles: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
    // Sent on every edit, so leaving it out cannot keep the server's current value.
    writer.writeBoolean("isActive", isActive)
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (locale.defined) {
      // The locale enum is sent as its raw string, and a defined null locale is written as null.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (mobile.defined) {
      writer.writeString("mobile", mobile.value)
    }
    if (password.defined) {
      writer.writeString("password", password.value)
    }
    // Each role is written as an ID, and an empty roles list still produces an empty list field.
    writer.writeList("roles") { listItemWriter ->
      roles.forEach { item0 ->
        listItemWriter.writeCustom(CustomType.ID, item0)
      }
    }
  }
}
