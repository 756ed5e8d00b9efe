/*
 * Writes the mutation's variables: the mutation's input object goes under the key "input",
 * serialized by the input's own marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BasicProfileMutationVariablesMarshaller(
  private val mutation: BasicProfileMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
