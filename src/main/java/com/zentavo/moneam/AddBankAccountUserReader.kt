/*
 * Function object that builds a User from a response reader by delegating to User.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.User

object AddBankAccountUserReader : (ResponseReader) -> User {
  override fun invoke(reader: ResponseReader): User {
    return User.invoke(reader)
  }
}
