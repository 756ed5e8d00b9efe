/*
 * Writes a user's account fields into a GraphQL input object. Email, names, mobile, password,
 * isActive and roles have no Input wrapper and are written on every call. ClientMutationId and
 * locale are written only when defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddUserInput(
  val clientMutationId: Input<String?> = Input.absent(),
  val email: String,
  val firstName: String,
  val isActive: Boolean,
  val lastName: String,
  val locale: Input<LocaleOption?> = Input.absent(),
  val mobile: String,
  val password: String,
  val roles: List<String?>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("email", email)
    writer.writeString("firstName", firstName)
    writer.writeBoolean("isActive", isActive)
    writer.writeString("lastName", lastName)
    if (locale.defined) {
      // Locale is sent as its enum rawValue. A defined null locale writes null because the safe
      // call yields null.
      writer.writeString("locale", locale.value?.rawValue)
    }
    writer.writeString("mobile", mobile)
    writer.writeString("password", password)
    // An empty roles list still writes the key. Each entry, null included, goes out as
    // CustomType.ID.
    writer.writeList("roles") { listItemWriter ->
      roles.forEach { item ->
        listItemWriter.writeCustom(CustomType.ID, item)
      }
    }
  }
}
