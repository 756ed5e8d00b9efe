/*
 * Carries the optional fields of a role edit and serializes them as a GraphQL input object. The
 * marshaller writes only fields whose Input is defined, so absent fields are left out entirely
 * while a defined null is sent as null.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditRoleInput(
  val arDescription: Input<String?> = Input.absent(),
  val arName: Input<String?> = Input.absent(),
  val clientMutationId: Input<String?> = Input.absent(),
  val enDescription: Input<String?> = Input.absent(),
  val enName: Input<String?> = Input.absent(),
  val id: Input<String?> = Input.absent(),
  val privileges: Input<List<String?>?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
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
    if (id.defined) {
      // The id goes through the ID custom type adapter rather than being written as a plain
      // string.
      writer.writeCustom("id", CustomType.ID, id.value)
    }
    if (privileges.defined) {
      // A defined but null list is written as null; otherwise each entry, null included, is
      // written as an ID.
      writer.writeList("privileges", privileges.value?.let { list0 ->
         InputFieldWriter.ListWriter { listItemWriter ->
          list0!!.forEach { item0 ->
            listItemWriter.writeCustom(CustomType.ID, item0)
          }
        }
      })
    }
  }
}
