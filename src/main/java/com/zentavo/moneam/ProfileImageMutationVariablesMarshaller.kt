/*
 * Writes the mutation's variables as one object field named "input", letting the input's own
 * marshaller write that object's contents.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class ProfileImageMutationVariablesMarshaller(private val mutation: ProfileImageMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
