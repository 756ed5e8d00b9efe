/*
 * Adapts AddBankAccount.invoke to the ResponseFieldMapper interface, so a response reader can be
 * turned into an AddBankAccount.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.AddBankAccount

class AddBankAccountMapper : ResponseFieldMapper<AddBankAccount> {
  override fun map(responseReader: ResponseReader) = AddBankAccount.invoke(responseReader)
}
