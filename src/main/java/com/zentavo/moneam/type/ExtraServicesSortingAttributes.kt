/*
 * Pairs an extra service id with its display position and always writes both fields, with the id
 * sent as an ID custom type.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ExtraServicesSortingAttributes(
  val displayOrder: Int,
  val id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("displayOrder", displayOrder)
    writer.writeCustom("id", CustomType.ID, id)
  }
}
