/*
 * Writes an agency key, email and password as GraphQL input fields, always writing these three.
 * ClientMutationId is written only when its Input is defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AgencyDashboardLoginInput(
  val agencyKey: String,
  val clientMutationId: Input<String?> = Input.absent(),
  val email: String,
  val password: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
    writer.writeString("agencyKey", agencyKey)
    // Absent leaves the key out entirely, while a defined null sends null.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    writer.writeString("email", email)
    writer.writeString("password", password)
  }
}
