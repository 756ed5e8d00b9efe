/*
 * Writes an input object of two name and description pairs, a clientMutationId and a privileges
 * list into GraphQL input fields through Apollo's InputFieldMarshaller. The five Input-wrapped
 * fields are written only when defined, so leaving a field out differs from sending an explicit
 * null. The privileges list is always written.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddRoleInput(
  val arDescription: Input<String?> = Input.absent(),
  val arName: Input<String?> = Input.absent(),
  val clientMutationId: Input<String?> = Input.absent(),
  val enDescription: Input<String?> = Input.absent(),
  val enName: Input<String?> = Input.absent(),
  val privileges: List<String?>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
    if (arDescription.defined) {
      writer.writeString("arDescription", arDescription.value)
    }
    if (arName.defined) {
      writer.writeString("arName", arName.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (enDescription.defined) {
      writer.writeString("enDescription", enDescription.value)
    }
    if (enName.defined) {
      writer.writeString("enName", enName.value)
    }
    // Privileges has no Input wrapper, so the key is written on every call, even for an empty
    // list. Each element, null included, is written as the CustomType.ID custom scalar.
    writer.writeList("privileges") { listItemWriter ->
      privileges.forEach { item ->
        listItemWriter.writeCustom(CustomType.ID, item)
      }
    }
  }
}
