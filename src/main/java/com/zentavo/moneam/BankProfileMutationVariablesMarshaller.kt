/*
 * Writes the mutation's variables: its input is written as a single object field named "input",
 * filled by that input's own marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BankProfileMutationVariablesMarshaller(
  private val mutation: BankProfileMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
