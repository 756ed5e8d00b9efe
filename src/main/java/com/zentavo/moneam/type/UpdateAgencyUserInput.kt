/*
 * Carries a GraphQL input object's arguments for updating an agency user, and writes them through
 * Apollo's field marshaller. agencyId and id are required and are always written as the ID custom
 * scalar. Every other field is wrapped in Input, so fields left absent are omitted from the
 * written object and a caller sends only the fields it sets.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * For example, setting only agencyId, id and isActive = Input.fromNullable(false) writes exactly
 * those three fields.
 */
data class UpdateAgencyUserInput(
    val agencyId: String,
    val clientMutationId: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent(),
    val firstName: Input<String> = Input.absent(),
    val id: String,
    val isActive: Input<Boolean> = Input.absent(),
    val lastName: Input<String> = Input.absent(),
    val locale: Input<LocaleOption> = Input.absent(),
    val password: Input<String> = Input.absent(),
    val phoneNumber: Input<String> = Input.absent(),
    val userType: Input<AgencyUserTypeOption> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("agencyId", CustomType.ID, agencyId)
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value)
        }
        if (email.defined) {
          writer.writeString("email", email.value)
        }
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value)
        }
        writer.writeCustom("id", CustomType.ID, id)
        if (isActive.defined) {
          writer.writeBoolean("isActive", isActive.value)
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value)
        }
        // Enum options are written as their rawValue string; a defined Input holding null writes
        // null rather than skipping the field.
        if (locale.defined) {
          writer.writeString("locale", locale.value?.rawValue)
        }
        if (password.defined) {
          writer.writeString("password", password.value)
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value)
        }
        if (userType.defined) {
          writer.writeString("userType", userType.value?.rawValue)
        }
      }
}
