/*
 * Serializes a request to add a bank account. The bank name, branch city, full name and IBAN are
 * written as plain strings in that order, followed by clientMutationId only when it was set.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AddBankAccountInput(
  val bankAccountBankName: String,
  val bankAccountBranchCity: String,
  val bankAccountFullName: String,
  val bankAccountIban: String,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  /**
   * Each call returns a fresh lambda that reads these immutable fields at write time, so repeated
   * marshalling yields the same output.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeString("bankAccountBankName", bankAccountBankName)
      writer.writeString("bankAccountBranchCity", bankAccountBranchCity)
      writer.writeString("bankAccountFullName", bankAccountFullName)
      writer.writeString("bankAccountIban", bankAccountIban)
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
    }
  }
}
