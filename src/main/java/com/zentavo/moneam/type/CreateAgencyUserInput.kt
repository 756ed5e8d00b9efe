/*
 * Holds the arguments for creating an agency user and serializes them into GraphQL input fields.
 * Required fields are always written. Each optional Input is written only when defined, so an
 * absent one is left out of the request.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateAgencyUserInput(
  val agencyId: kotlin.String,
  val clientMutationId: Input<kotlin.String> = Input.absent(),
  val email: kotlin.String,
  val firstName: kotlin.String,
  val isActive: Input<kotlin.Boolean> = Input.absent(),
  val lastName: kotlin.String,
  val locale: Input<LocaleOption> = Input.absent(),
  val password: kotlin.String,
  val phoneNumber: kotlin.String,
  val userType: Input<AgencyUserTypeOption> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("agencyId", CustomType.ID, agencyId)
      // A defined Input that holds null still reaches the writer, unlike an absent one.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      writer.writeString("email", email)
      writer.writeString("firstName", firstName)
      if (isActive.defined) {
        writer.writeBoolean("isActive", isActive.value)
      }
      writer.writeString("lastName", lastName)
      if (locale.defined) {
        // Enums are sent as their raw strings, and the safe call passes null through for a defined
        // null value.
        writer.writeString("locale", locale.value?.rawValue)
      }
      writer.writeString("password", password)
      writer.writeString("phoneNumber", phoneNumber)
      if (userType.defined) {
        writer.writeString("userType", userType.value?.rawValue)
      }
    }
  }
}
