/*
 * Function object that reads an AddBankAccount from a response reader by calling
 * AddBankAccount.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.AddBankAccount

object DataAddBankAccountReader : (ResponseReader) -> AddBankAccount {
  override fun invoke(reader: ResponseReader): AddBankAccount {
    return AddBankAccount.invoke(reader)
  }
}
