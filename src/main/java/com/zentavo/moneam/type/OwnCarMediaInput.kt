/*
 * Carries one media entry as a GraphQL input object; Apollo calls marshaller() to write all three
 * fields, always present.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnCarMediaInput(
  val displayOrder: Int,
  val mediaType: OwnCarMediaEnum,
  val mediaUrl: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("displayOrder", displayOrder)
    // The enum goes out as its raw string, not its Kotlin name.
    writer.writeString("mediaType", mediaType.rawValue)
    writer.writeString("mediaUrl", mediaUrl)
  }
}
